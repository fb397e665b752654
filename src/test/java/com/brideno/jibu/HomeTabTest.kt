/*
 * Robolectric tests that drive MainActivity and check the home tab: balance, the five reward
 * bubbles, red-packet and withdrawal dialogs, and first-run guides. Each test taps views and reads
 * their texts. Every action is followed by settle(), which runs the main looper and advances its
 * clock so that posted and delayed work lands before the assertions. Dialogs are found as added
 * fragments of a given class, and guides as GuideLayer children of the content view. The last two
 * tests build RedPacketProgress and SoundPlayer directly, without the activity.
 */
package com.brideno.jibu

import android.app.Application
import android.media.SoundPool
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.app.hubert.guide.model.GuideLayer
import com.brideno.jibu.ui.MainActivity
import com.brideno.jibu.ui.MainuiTestSupport
import com.brideno.jibu.ui.fragment.MainFragment
import com.brideno.jibu.utils.SoundPlayer
import com.brideno.jibu.widget.RedPacketProgress
import com.brideno.jibu.widget.dialog.ReceiveGoldDialog
import com.brideno.jibu.widget.dialog.ReceiveRedPacketDialog
import com.brideno.jibu.widget.dialog.WithdrawalsDialog
import com.brideno.jibu.widget.dialog.continueVideoBubble
import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.core.cache.UserCache
import com.galmera.clibrary.model.connector.NewUserRewardApi
import com.galmera.clibrary.utils.InlandMmkvUtils
import com.galmera.clibrary.widget.GoldCountDownView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The home tab (MainFragment) inside MainActivity, on the backend stand-in of a fresh install:
 * balance 0, five ready bubbles, the new-user red packet not yet taken.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    /**
     * Application context for the APIs and views the tests build outside the activity.
     */
    private lateinit var app: Application
    /**
     * Replaced by each openHome; every helper reads the newest activity through it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // what the splash screen's login leaves behind for an active user, and the ads it starts
        UserCache.setStatus(1)
        MainuiTestSupport.startAds("r1", "r2")
    }

    /**
     * idle() runs the tasks already due. idleFor then moves the paused main-looper clock forward,
     * running delayed tasks as they fall due; the default advances it by 2 s.
     */
    private fun settle(seconds: Long = 2) {
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
    }

    private fun openHome(): MainFragment {
        // setup() takes the new activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        return home()
    }

    /**
     * single() throws if there is no MainFragment or more than one, so a test fails here instead
     * of reading the wrong page.
     */
    private fun home() = controller.get().supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()

    /**
     * Fragments still listed but no longer added are skipped. Null means no dialog of that class
     * is showing.
     */
    private inline fun <reified T : Fragment> dialog(): T? =
        controller.get().supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isAdded }

    private fun <V : View> view(id: Int): V = controller.get().findViewById(id)

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun <V : View> View.child(id: Int): V = findViewById(id)

    /**
     * Keeps only the digits before parsing, so "5,000" reads as 5000. A text with no digits makes
     * toInt throw.
     */
    private fun balance() = text(R.id.text_view11).filter { it.isDigit() }.toInt()

    /**
     * The label a ready bubble shows, decoded at run time; bubble texts are compared with it.
     */
    private fun ready() = StringDecoder.decode("1b/AaqK21eAV")

    // a tap on the guide layer inside the highlighted view
    private fun tapGuide(target: View) {
        // single() requires exactly one GuideLayer among the content view's direct children.
        val layer = (controller.get().findViewById<ViewGroup>(android.R.id.content))
            .let { c -> (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<GuideLayer>().single() }
        // Centre of the target in window coordinates. For example, a 200x80 view at (40, 100)
        // gives (140, 140).
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val x = at[0] + target.width / 2f
        val y = at[1] + target.height / 2f
        // A down and an up 50 ms apart at the same point make one tap.
        val now = SystemClock.uptimeMillis()
        layer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        layer.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        settle()
    }

    /**
     * Counts only direct GuideLayer children, so 0 means no guide is on screen.
     */
    private fun guideLayers() = controller.get().findViewById<ViewGroup>(android.R.id.content)
        .let { c -> (0 until c.childCount).count { c.getChildAt(it) is GuideLayer } }

    /**
     * Fresh page: text_view5 starts with 0.0, each of the five bubble labels shows the ready text,
     * and none of their countdown views is running.
     */
    @Test
    fun homeShowsBalanceAndFiveReadyBubbles() {
        openHome()
        assertEquals(0, balance())
        assertTrue(text(R.id.text_view5).startsWith("0.0"))
        for (id in listOf(R.id.value_text5, R.id.value_text6, R.id.value_text7, R.id.value_text3, R.id.value_text4)) {
            assertEquals(ready(), text(id))
        }
        for (id in listOf(R.id.count_down_a, R.id.count_down_b, R.id.count_down_c, R.id.count_down_left, R.id.count_down_right)) {
            assertFalse(view<GoldCountDownView>(id).isRunning)
        }
    }

    /**
     * Tapping bubble a opens the gold dialog with +50 and restarts its countdown at once. The
     * regex accepts 04:00 to 05:59, so the exact second reached after settle does not matter. The
     * balance reads 50 once the dialog's button has closed it.
     */
    @Test
    fun readyGoldBubblePlaysVideoShowsPointsRestartsCoolDownRaisesBalance() {
        openHome()
        view<View>(R.id.count_down_a).performClick()
        settle()
        val gold = dialog<ReceiveGoldDialog>()
        assertNotNull(gold)
        assertEquals("+50", gold!!.requireView().child<TextView>(R.id.amount).text.toString())
        assertTrue(view<GoldCountDownView>(R.id.count_down_a).isRunning)
        assertTrue(text(R.id.value_text5).matches(Regex("0[45]:[0-9]{2}")))
        gold.requireView().child<View>(R.id.button_0099).performClick()
        settle()
        assertNull(dialog<ReceiveGoldDialog>())
        assertEquals(50, balance())
    }

    /**
     * Bubble b's cool-down must outlast the page. After teardown and reopening, its label still
     * counts down while bubble a stays ready. A second tap opens no dialog, and the balance keeps
     * the 50 from the first tap, although that dialog was closed with dismiss() rather than its
     * button.
     */
    @Test
    fun coolingBubbleShowsItsCountdownAndIgnoresTaps() {
        openHome()
        view<View>(R.id.count_down_b).performClick()
        settle()
        dialog<ReceiveGoldDialog>()!!.dismiss()
        // Full teardown, so the next openHome builds a new activity and fragment.
        controller.pause().stop().destroy()
        // a new page: the backend still cools the bubble down
        openHome()
        assertTrue(text(R.id.value_text6).matches(Regex("0[45]:[0-9]{2}")))
        assertEquals(ready(), text(R.id.value_text5))
        view<View>(R.id.count_down_b).performClick()
        settle()
        assertNull(dialog<ReceiveGoldDialog>())
        assertEquals(50, balance())
    }

    /**
     * The cash bubble opens the packet face. container_0405 turns it to the receive view showing
     * 200, and its open button takes the balance from 0 to 200, closes the dialog, marks it
     * received and restarts the left bubble's countdown.
     */
    @Test
    fun cashBubbleOpensTheRedPacket() {
        openHome()
        view<View>(R.id.count_down_left).performClick()
        settle()
        val packet = dialog<ReceiveRedPacketDialog>()!!
        assertEquals(View.VISIBLE, packet.requireView().child<View>(R.id.packet).visibility)
        packet.requireView().child<View>(R.id.container_0405).performClick()
        settle()
        assertEquals(View.VISIBLE, packet.requireView().child<View>(R.id.receive).visibility)
        assertEquals("200", packet.requireView().child<TextView>(R.id.receive_amount_text).text.toString())
        packet.requireView().child<View>(R.id.receive).child<View>(R.id.open_button).performClick()
        settle()
        assertTrue(packet.isReceived)
        assertNull(dialog<ReceiveRedPacketDialog>())
        assertEquals(200, balance())
        assertTrue(view<GoldCountDownView>(R.id.count_down_left).isRunning)
    }

    /**
     * On first run the withdraw guide leads to the new-user packet, which adds 5000, and a second
     * guide leads to the withdrawal dialog. After reopening, no guide shows and the page offers
     * the packet face by itself, with the balance still 5000.
     */
    @Test
    fun newUserGetsTheRedPacketWithItsGuidesOnce() {
        openHome()
        // the withdraw guide highlights the header's guide icon
        assertEquals(1, guideLayers())
        tapGuide(view(R.id.icon_guide))
        val packet = dialog<ReceiveRedPacketDialog>()!!
        assertEquals(View.VISIBLE, packet.requireView().child<View>(R.id.new_user).visibility)
        // The open button sits inside the new_user block, not in the dialog's other faces.
        packet.requireView().child<View>(R.id.new_user).child<View>(R.id.open_button).performClick()
        settle()
        assertNull(dialog<ReceiveRedPacketDialog>())
        assertEquals(5000, balance())
        // the red-packet guide highlights the withdraw button and opens the withdrawal
        assertEquals(1, guideLayers())
        tapGuide(view(R.id.item1_layout))
        assertNotNull(dialog<WithdrawalsDialog>())
        controller.pause().stop().destroy()
        // taken once: a new page offers the surprise envelope instead
        openHome()
        assertEquals(0, guideLayers())
        val surprise = dialog<ReceiveRedPacketDialog>()!!
        assertEquals(View.VISIBLE, surprise.requireView().child<View>(R.id.packet).visibility)
        assertEquals(5000, balance())
    }

    /**
     * At balance 0 the withdraw entry opens nothing and shows a toast instead. After the reward,
     * pause and resume let the page pick up the new balance, and the same tap opens the dialog.
     */
    @Test
    fun withdrawNeedsTheThreshold() {
        openHome()
        view<View>(R.id.item1_layout).performClick()
        settle()
        assertNull(dialog<WithdrawalsDialog>())
        assertNotNull(ShadowToast.getLatestToast())
        // 5000 points = 0.5, over the 0.3 threshold
        NewUserRewardApi().fetchNewUserReward(app, 1L, {}, {})
        controller.pause().resume()
        settle()
        view<View>(R.id.item1_layout).performClick()
        settle()
        assertNotNull(dialog<WithdrawalsDialog>())
    }

    /**
     * Balance trace: the reward gives 5000. Withdrawing the 0.3 packet takes 3000 points, leaving
     * 2000. Doubling by video pays 3000 once, giving 5000, which is the message 3000 and
     * totalPoints 5000. A second doubling changes nothing.
     */
    @Test
    fun redPacketWithdrawalAndItsDoublingChangeTheBalanceOnce() {
        UserCache.setPhoneNumber("wx-openid")
        NewUserRewardApi().fetchNewUserReward(app, 1L, {}, {})
        openHome()
        // Closes the red-packet dialog if the page opened one, so it does not cover the withdraw
        // tap.
        dialog<ReceiveRedPacketDialog>()?.dismiss()
        settle()
        view<View>(R.id.item1_layout).performClick()
        settle()
        val withdrawal = dialog<WithdrawalsDialog>()!!
        withdrawal.requireView().child<View>(R.id.red_packet_receive_new_user).child<View>(R.id.open_button).performClick()
        settle()
        assertEquals(View.VISIBLE, withdrawal.requireView().child<View>(R.id.start).visibility)
        assertEquals(0.3, withdrawal.getWithdrawalResponse()!!.cash, 0.0)
        // Pause and resume make the header re-read the balance before it is checked.
        controller.pause().resume()
        settle()
        assertEquals(2000, balance())
        // doubling by video pays the packet once more
        withdrawal.requireView().child<View>(R.id.start).child<View>(R.id.button).performClick()
        settle()
        assertEquals(View.VISIBLE, withdrawal.requireView().child<View>(R.id.success).visibility)
        assertEquals("3000", withdrawal.requireView().child<TextView>(R.id.message_04d2).text.toString())
        assertEquals(5000, withdrawal.redTakeMoreResponse!!.previewModel.totalPoints)
        // a second doubling of the same packet is refused
        val first = withdrawal.redTakeMoreResponse
        continueVideoBubble(withdrawal, 10.0)
        settle()
        // Identity check: the refused doubling must not replace the stored response object.
        assertTrue(first === withdrawal.redTakeMoreResponse)
        controller.pause().resume()
        settle()
        assertEquals(5000, balance())
    }

    /** The banner's stage reward icon shows while the stage is passed and goes once its flag is cleared. */
    @Test
    fun redPacketStageHidesItsRewardWhenNoLongerPassed() {
        // Built directly with a null attribute set, outside any activity.
        val progress = RedPacketProgress(app, null)
        val reward = progress.findViewById<View>(R.id.image_five)
        // the stages' flags and claim records are kept under hidden keys, equal literals here;
        // a passed stage with no claim record shows its reward
        InlandMmkvUtils.getInstance().putString(com.brideno.jibu.StringDecoder.decode(""), "")
        InlandMmkvUtils.getInstance().set(com.brideno.jibu.StringDecoder.decode(""), true)
        // refresh() re-reads the stored stage flags, and the icon's visibility follows them.
        progress.refresh()
        assertEquals(View.VISIBLE, reward.visibility)
        InlandMmkvUtils.getInstance().set(com.brideno.jibu.StringDecoder.decode(""), false)
        progress.refresh()
        assertEquals(View.GONE, reward.visibility)
    }

    /** A loaded sound plays that sample; a failed load plays nothing. */
    @Test
    fun soundPlayerPlaysTheSampleJustLoaded() {
        // Reads SoundPlayer's private soundPool by reflection and wraps it in its Robolectric
        // shadow, which records loads and plays.
        val pool = SoundPlayer::class.java.getDeclaredField("soundPool").apply { isAccessible = true }
            .get(SoundPlayer).let { shadowOf(it as SoundPool) }
        SoundPlayer.loadSound(app, R.drawable.ic_gold)
        SoundPlayer.loadSound(app, R.drawable.ic_edit)
        // A failed load plays nothing. ic_gold is never reported loaded, so it must stay unplayed
        // even after ic_edit succeeds.
        pool.notifyResourceLoaded(R.drawable.ic_edit, false)
        assertFalse(pool.wasResourcePlayed(R.drawable.ic_edit) || pool.wasResourcePlayed(R.drawable.ic_gold))
        pool.notifyResourceLoaded(R.drawable.ic_edit, true)
        assertTrue(pool.wasResourcePlayed(R.drawable.ic_edit))
        assertFalse(pool.wasResourcePlayed(R.drawable.ic_gold))
    }
}
