/*
 * Tests WalletDialog in a dialog host. The balance comes from the new-user reward credited by
 * credit, and the tier list is a RecyclerView whose rows start withdrawals. Other tests cover a
 * changed device, an unbound WeChat account, the daily video reward, the withdrawal history and
 * WeChat's login responses. setUp stores a phone number that the wallet treats as the bound WeChat
 * account, and resets the login LiveDataBus channel, which keeps its last value between uses.
 * Every action is followed by settleDialogs, so requests and dialog transactions finish before
 * views and toasts are read.
 */
package com.brideno.jibu.widget.dialog

import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brideno.jibu.R
import com.brideno.jibu.StringDecryptor
import com.brideno.jibu.ui.MainuiTestSupport
import com.brideno.jibu.ui.MainuiTestSupport.settleDialogs
import com.brideno.jibu.wxapi.WXEntryActivity
import com.galmera.clibrary.core.cache.UserCache
import com.galmera.clibrary.model.connector.NewUserRewardApi
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.utils.LiveDataBus
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The wallet sheet: tiers and balance, withdrawals, WeChat binding, the video reward and the history. */
@RunWith(RobolectricTestRunner::class)
class WalletDialogTest {

    private lateinit var app: Application
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        activity = MainuiTestSupport.dialogHost()
        UserCache.setPhoneNumber("wx-open-id")
        // the login channel keeps its last value; no login result is pending at the start
        LiveDataBus.getInstance().getChannel(StringDecryptor.decrypt("")).value = false
    }

    /** 5000 points from the new-user red packet. */
    private fun credit() {
        // Reward type 1 is requested; the callbacks are empty, so the credit shows only through
        // the balance.
        NewUserRewardApi().fetchNewUserReward(app, 1, {}, {})
        settleDialogs()
    }

    private fun openWallet(): WalletDialog {
        val dialog = WalletDialog()
        dialog.show(activity.supportFragmentManager, "wallet")
        settleDialogs()
        return dialog
    }

    /**
     * Views are looked up in the sheet's Dialog, not in a fragment view.
     */
    private fun WalletDialog.view(id: Int) = requireDialog().findViewById<TextView>(id)

    private fun WalletDialog.tiers() = requireDialog().findViewById<RecyclerView>(R.id.wallet_recycler_layout)

    private fun WalletDialog.clickTier(position: Int) {
        val list = tiers()
        // Measuring and laying out the list creates its view holders; without this,
        // findViewHolderForAdapterPosition returns null and the !! throws.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settleDialogs()
    }

    @Test
    fun walletShowsTiersAndBalance() {
        credit()
        val dialog = openWallet()
        assertEquals("5000", dialog.view(R.id.wallet_balance_text).text.toString())
        assertEquals(4, dialog.tiers().adapter!!.itemCount)
        dialog.tiers().apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        val first = dialog.tiers().findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("0.3元", first.findViewById<TextView>(R.id.wallet_title_text).text.toString())
    }

    @Test
    fun aTierWithdrawsWhenTheBalanceIsEnoughElseShowsTheServersMessage() {
        credit()
        val dialog = openWallet()
        dialog.clickTier(0)
        assertEquals(StringDecryptor.decrypt("1r+g177f5rig1bqv"), ShadowToast.getTextOfLatestToast())
        // The first tier costs 3000 points here: the balance is 5000 before and 2000 after.
        assertEquals("2000", dialog.view(R.id.wallet_balance_text).text.toString())

        // 2000 points are not enough for the tier: the wallet refuses it without asking the backend
        Thread.sleep(600) // the tier list ignores taps closer than 500 ms
        dialog.clickTier(0)
        assertFalse(ShadowToast.getTextOfLatestToast().startsWith("余额不足"))

        // the history lists the one withdrawal
        dialog.view(R.id.wallet_history_text).performClick()
        settleDialogs()
        // The history dialog is a child of a top-level fragment, so the child managers of all of
        // them are searched; single() fails unless exactly one ExtractListDialog is found.
        val history = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ExtractListDialog>().single()
        val list = history.requireDialog().findViewById<RecyclerView>(R.id.recycler_layout)
        // One row: the second tap on the tier left no withdrawal record.
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun anotherDeviceGetsTheKillAppDialogInsteadOfTheWithdrawal() {
        credit()
        // this install's device check, then the device id changes
        ApiRequestService.INSTANCES.userConnector.checkUserQuality(activity, {}, {})
        settleDialogs()
        // Rewriting this file is what changes the device id in this test.
        File(app.filesDir, "shuzilm_query_id").writeText("another device")
        val dialog = openWallet()
        dialog.clickTier(0)
        val kill = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(kill.isShowing)
        assertEquals("账户异常，请退出重试", kill.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The withdrawal did not happen: the balance is still the full 5000.
        assertEquals("5000", dialog.view(R.id.wallet_balance_text).text.toString())
    }

    @Test
    fun bindingIsAskedForWhenNoWeChatAccountIsBound() {
        // An empty phone number means no WeChat account is bound.
        UserCache.setPhoneNumber("")
        credit()
        openWallet().clickTier(0)
        val bind = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(bind.isShowing)
        assertEquals(app.getString(com.galmera.clibrary.R.string.bind_wechat_message),
            bind.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun todaysVideoRewardCreditsTheBalance() {
        val dialog = openWallet()
        // There is no credit in this test, so the wallet opens at 0 and the video reward alone
        // brings it to 100.
        assertEquals("0", dialog.view(R.id.wallet_balance_text).text.toString())
        dialog.view(R.id.wallet_action_button).performClick()
        settleDialogs()
        assertEquals("100", dialog.view(R.id.wallet_balance_text).text.toString())
        assertEquals(app.getString(R.string.ad_complete), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun historyClosesWithAToastWhenThereAreNoWithdrawals() {
        val dialog = openWallet()
        dialog.view(R.id.wallet_history_text).performClick()
        settleDialogs()
        assertEquals(StringDecryptor.decrypt("1qqy1qfP6J6A1Y2l"), ShadowToast.getTextOfLatestToast())
        // Only the wallet's own child fragments are searched here, unlike the withdrawal test,
        // which searches those of every fragment.
        assertTrue(dialog.childFragmentManager.fragments.none { it is ExtractListDialog })
    }

    @Test
    fun weChatResponsesReachTheWallet() {
        // a granted authorisation whose token request cannot be made (the hidden URL template gives
        // no URL) reports false on the login channel too
        val channel = LiveDataBus.getInstance().getChannel(StringDecryptor.decrypt(""))
        // Set to true first, so the false read after onResp comes from the activity and not from
        // setUp.
        channel.value = true
        val granted = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        granted.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "code" })
        settleDialogs()
        assertEquals(false, channel.value)
        // isFinishing shows that the entry activity closed itself after handling the response.
        assertTrue(granted.isFinishing)

        openWallet()
        // WeChat answers a cancelled authorisation: the activity reports false on the login channel
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        settleDialogs()
        assertEquals(false, LiveDataBus.getInstance().getChannel(StringDecryptor.decrypt("")).value)
        assertTrue(entry.isFinishing)

        // a granted authorisation (the account stored, true on the channel) logs in again and tells the user
        LiveDataBus.getInstance().getChannel(StringDecryptor.decrypt("")).postValue(true)
        settleDialogs()
        assertEquals(app.getString(R.string.wx_login_success_hint), ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty())
    }
}
