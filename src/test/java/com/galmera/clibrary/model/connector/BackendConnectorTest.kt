package com.galmera.clibrary.model.connector

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.galmera.clibrary.core.cache.UserCache
import com.galmera.clibrary.net.model.response.BubbleListPopResponse
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.CashExtractListResponse
import com.galmera.clibrary.net.model.response.CheckNewUserRewardResponse
import com.galmera.clibrary.net.model.response.ExtractCashHistoryResponse
import com.galmera.clibrary.net.model.response.NewUserReward
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.net.model.response.PointsRedTakeMoreResponse
import com.galmera.clibrary.net.model.response.RewardTimeResponse
import com.galmera.clibrary.net.model.response.SignInResponse
import com.galmera.clibrary.net.model.response.SignListResponse
import com.galmera.clibrary.net.model.response.WithDrawlsResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.teltavel.`is`.ModuleId
import com.teltavel.`is`.ModuleManager
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The connectors against the backend stand-in: each answer reaches the success or the failure callback. */
@RunWith(RobolectricTestRunner::class)
class BackendConnectorTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val api = ApiRequestService.INSTANCES

    @Before
    fun store() {
        MMKV.initialize(app)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Sends one request; returns what reached the success callback and checks the failure callback got nothing. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> ok(call: ((T) -> Unit, (String) -> Unit) -> Unit): T {
        var result: Any? = null
        var error: String? = null
        call({ result = it }, { error = it })
        idle()
        assertNull(error)
        return result as T
    }

    /** Sends one request; returns the message that reached the failure callback. */
    private fun <T> err(call: ((T) -> Unit, (String) -> Unit) -> Unit): String {
        var error: String? = null
        call({ throw AssertionError("success: $it") }, { error = it })
        idle()
        return error!!
    }

    @Test
    fun loginActivatesAndQualityCheckLimitsAnotherDevice() {
        var loggedIn = false
        api.userConnector.login(false, app, onSuccess = { loggedIn = true })
        idle()
        assertTrue(loggedIn)
        assertTrue(UserCache.isActive())
        assertTrue(ModuleManager.isModuleEnable(ModuleId.NEWS))

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fun check(): String {
            var result = ""
            api.userConnector.checkUserQuality(activity, { result = "normal" }, { result = "limited" })
            idle()
            return result
        }
        assertEquals("normal", check())
        File(app.filesDir, "shuzilm_query_id").writeText("another device")
        assertEquals("limited", check())
    }

    @Test
    fun signInOnceADayAndDoubleOnce() {
        val sign = api.signConnector
        val list = ok<SignListResponse> { s, f -> sign.requestSignList(app, s, f) }
        assertEquals(7, list.checkinRecords.size)
        assertFalse(list.todayCheckedIn)
        val today = list.checkinRecords[list.checkinDays - 1]
        assertEquals(today.pointsInfo, list.pointsInfo)

        assertEquals(today.pointsInfo.point, ok<SignInResponse> { s, f -> sign.requestSignDetail(app, today.id, s, f) }.points)
        err<SignInResponse> { s, f -> sign.requestSignDetail(app, today.id, s, f) }
        val after = ok<SignListResponse> { s, f -> sign.requestSignList(app, s, f) }
        assertTrue(after.todayCheckedIn)
        assertEquals(1, after.checkinDaysTotal)

        assertEquals(today.pointsInfo.point, ok<SignInResponse> { s, f -> sign.requestSignState(app, today.id, s, f) }.points)
        err<SignInResponse> { s, f -> sign.requestSignState(app, today.id, s, f) }
        val balance = ok<PointsPrivewResponse> { s, f -> api.goldsConnector.fetchPointsPreview(app, s, f) }
        assertEquals(2 * today.pointsInfo.point, balance.totalPoints)
    }

    @Test
    fun claimedBubbleCoolsDown() {
        val bubbles = api.bubbleConnector
        val list = ok<List<BubbleListPopResponse>> { s, f -> bubbles.getPointsBubble(app, s, f) }
        assertEquals(5, list.size)
        assertTrue(list.all { it.remainTime == 0L })

        val claimed = ok<BubbleResponse> { s, f -> bubbles.takeBubble(app, list[0].taskId, 0, false, false, s, f) }
        assertEquals(claimed.points, claimed.totalPoints)
        assertTrue(claimed.pointsBubble.remainTime > 0)
        err<BubbleResponse> { s, f -> bubbles.takeBubble(app, list[0].taskId, 0, false, false, s, f) }
        val again = ok<List<BubbleListPopResponse>> { s, f -> bubbles.getPointsBubble(app, s, f) }
        assertEquals(listOf(true, false, false, false, false), again.map { it.remainTime > 0 })
    }

    @Test
    fun timedTaskAndRewardedVideoBonus() {
        val golds = api.goldsConnector
        val rewarded = api.rewardedConnector
        val task = ok<RewardTimeResponse> { s, f -> golds.fetchRewardTime(app, TakeMoreRewardType.PANGEL_VIDEO, s, f) }
        assertTrue(task.remainTime > 0)
        err<BubbleResponse> { s, f -> golds.fetchBubble(app, TakeMoreRewardType.PANGEL_VIDEO, task.taskId, s, f) }
        err<BubbleResponse> { s, f -> golds.fetchBubble(app, TakeMoreRewardType.MORE_REWARD, 0L, s, f) }

        assertTrue(ok<Boolean> { s, f -> rewarded.checkDailyLimit(app, f, s) })
        rewarded.requestRewardInfo(app)
        val bonus = ok<BubbleResponse> { s, f -> golds.fetchBubble(app, TakeMoreRewardType.MORE_REWARD, 0L, s, f) }
        assertEquals(bonus.points, bonus.totalPoints)
        var uploaded = false
        rewarded.ecpmUpload(app, 12.5, "unit", reRetry = { uploaded = true })
        idle()
        assertTrue(uploaded)
        repeat(9) { rewarded.requestRewardInfo(app) }
        assertFalse(ok<Boolean> { s, f -> rewarded.checkDailyLimit(app, f, s) })
    }

    @Test
    fun withdrawalsSpendTheBalance() {
        val cash = api.cashConnector
        val tier = ok<CashExtractListResponse> { s, f -> runBlocking { cash.fetchCashExtractList(app, s, f) } }.taskList[0]
        var code = 0
        cash.fetchCash(app, tier.taskId, { throw AssertionError(it) }, { c, _ -> code = c })
        idle()
        assertEquals(40002, code)

        val newUser = NewUserRewardApi()
        val check = ok<CheckNewUserRewardResponse> { s, f -> newUser.fetchCheckNewUserReward(app, s, f) }
        assertTrue(check.loginReward)
        val reward = ok<NewUserReward> { s, f -> newUser.fetchNewUserReward(app, check.taskId, s, f) }
        assertEquals(reward.points, reward.totalPoints)
        err<NewUserReward> { s, f -> newUser.fetchNewUserReward(app, check.taskId, s, f) }

        val packet = ok<WithDrawlsResponse> { s, f -> cash.fetchWithDrawls(app, "openid", s, f) }
        val doubled = ok<PointsRedTakeMoreResponse> { s, f -> api.bubbleConnector.takeBubble(app, packet.cashId, isDouble = true, onSuccess = s, onFailure = f) }
        assertEquals(reward.points, doubled.previewModel.totalPoints)
        err<PointsRedTakeMoreResponse> { s, f -> api.bubbleConnector.takeBubble(app, packet.cashId, isDouble = true, onSuccess = s, onFailure = f) }

        assertTrue(ok<String> { s, f -> cash.fetchCash(app, tier.taskId, s) { _, m -> f(m) } }.toDouble() > 0)
        assertEquals(2, ok<List<ExtractCashHistoryResponse>> { s, f -> cash.fetchExtractHistory(app, s, f) }.size)
        val left = ok<PointsPrivewResponse> { s, f -> api.goldsConnector.fetchPointsPreview(app, s, f) }
        assertEquals(reward.points - tier.points, left.totalPoints)
    }
}
