/*
 * Robolectric tests that drive the ad wrapper's show and load calls for rewarded video, splash,
 * banner, native and interstitial ads. Each listener callback is logged as a short string in one
 * list, so a test can assert the exact order of callbacks. Before each test the ad layer is
 * started, a fresh Activity is built, and the main looper is drained by settle(), so callbacks the
 * ad code posts have run before any assertion. Several tests read AdQueueStore to check how init,
 * load and show move placement ids between the rotating ad queue and the one-slot cache. Two tests
 * set private static fields by reflection to prepare process-wide state.
 */
package com.calrovan.tt

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.brideno.jibu.ui.MainuiTestSupport
import com.bytedance.msdk.api.GMAdEcpmInfo
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.calrovan.tt.ads.AdQueueStore
import com.calrovan.tt.ads.BaseInterstitialFullAdListener
import com.calrovan.tt.ads.FullVideoAdAdapter
import com.calrovan.tt.ads.RewardedAdAdapter
import com.calrovan.tt.ui.FAds
import com.calrovan.tt.ui.FAdsBanner
import com.calrovan.tt.ui.FAdsBannerListenerExtend
import com.calrovan.tt.ui.FAdsFullVideoInterstitial
import com.calrovan.tt.ui.FAdsFullVideoInterstitialListenerExtend
import com.calrovan.tt.ui.FAdsInterstitial
import com.calrovan.tt.ui.FAdsInterstitialFull
import com.calrovan.tt.ui.FAdsInterstitialFullListenerExtend
import com.calrovan.tt.ui.FAdsInterstitialListenerExtend
import com.calrovan.tt.ui.FAdsLife
import com.calrovan.tt.ui.FAdsNative
import com.calrovan.tt.ui.FAdsNativeListenerExtend
import com.calrovan.tt.ui.FAdsRewardedVideo
import com.calrovan.tt.ui.FAdsRewardedVideoListenerExtend
import com.calrovan.tt.ui.FAdsSplash
import com.calrovan.tt.ui.FAdsSplashListenerExtend
import com.calrovan.tt.utils.FAdsSize
import com.calrovan.tt.utils.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class AdsWrapperTest {
    /**
     * JUnit builds a new test instance for each test method, so this log starts empty in every
     * test. Tests that check a second phase clear it by hand.
     */
    private val events = mutableListOf<String>()
    private lateinit var activity: Activity

    /**
     * The tags map each rewarded callback to one entry. The failure tag carries the description,
     * so the switch-off test can compare the reason text.
     */
    private val rewarded = object : FAdsRewardedVideoListenerExtend() {
        override fun onRewardedVideoAdShowed() { events += "showed" }
        override fun onAdRewarded(ecpm: Double) { events += "rewarded" }
        override fun onRewardedVideoAdClosed() { events += "closed" }
        override fun onAdLoad(ecpm: Double) { events += "load" }
        override fun onRewardedVideoAdShowFailed(desc: String) { events += "failed:$desc" }
    }

    @Before
    fun setUp() {
        MainuiTestSupport.startAds()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        settle()
    }

    private fun settle() {
        // idle() runs every task that is already due. idleFor then moves the looper clock three
        // seconds ahead, so callbacks the ad code posts with a delay of up to three seconds also
        // fire before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    @Test
    fun rewardedVideoShowsRewardsClosesThenPreloads() {
        // Checks that starting the ad layer wrote the "official" channel into SpUtils.
        assertEquals("official", SpUtils.getString("CHANNEL"))
        FAdsRewardedVideo.init(listOf("r1", "r2"))
        FAdsRewardedVideo.show(activity, "", rewarded)
        settle()
        // loaded for this show, shown, rewarded, the next preloaded, then closed
        assertEquals(listOf("load", "showed", "rewarded", "load", "closed"), events)
        // the preload after the show put the next unit in the cache and rotated the queue
        assertEquals(listOf("r2"), AdQueueStore.getCacheQueue().toList())
        // Each request moves the requested id from the head of the queue to its tail. The show's
        // load turns r1,r2 into r2,r1, and the preload of r2 turns it back into r1,r2.
        assertEquals(listOf("r1", "r2"), AdQueueStore.getAdQueue().toList())
        // Ready because the cache still holds r2 after the show.
        assertTrue(FAdsRewardedVideo.isReady())
    }

    @Test
    fun rewardedQueueAndCacheRules() {
        FAdsRewardedVideo.init(listOf("q1", "q2", "q3"))
        // A placement id is derived from the queue set by the first init.
        FAdsRewardedVideo.init(listOf("other")) // within 20 minutes: ignored
        // The current placement is the head of the first queue.
        assertEquals("q1", AdQueueStore.getPlacementId())
        FAdsRewardedVideo.load(activity, "", rewarded)
        settle()
        // One load requested q1, which now sits both in the cache and at the tail of the queue
        // (q1,q2,q3 becomes q2,q3,q1).
        assertEquals(listOf("q1"), AdQueueStore.getCacheQueue().toList())
        assertEquals(listOf("q2", "q3", "q1"), AdQueueStore.getAdQueue().toList())
        // cache full (cap 1): answered from the cached ad, nothing new requested
        FAdsRewardedVideo.load(activity, "", rewarded)
        settle()
        // The second load still reports onAdLoad, although it was served from the cache without
        // rotating the queue.
        assertEquals(listOf("load", "load"), events)
        assertEquals(listOf("q2", "q3", "q1"), AdQueueStore.getAdQueue().toList())
        // a show takes the cached ad, then refills the cache from the queue head
        events.clear()
        FAdsRewardedVideo.show(activity, "", rewarded)
        settle()
        // No load comes before "showed", because the cached q1 is shown. The load between
        // "rewarded" and "closed" is the refill of the cache with q2.
        assertEquals(listOf("showed", "rewarded", "load", "closed"), events)
        assertEquals(listOf("q2"), AdQueueStore.getCacheQueue().toList())
        // The refill requested q2, so q2 moved from the head to the tail.
        assertEquals(listOf("q3", "q1", "q2"), AdQueueStore.getAdQueue().toList())
    }

    @Test
    fun splashBannerNativeAndInterstitialShow() {
        // The splash container's child count is logged at show and at close. It shows the splash
        // view being added and then removed.
        val splashBox = FrameLayout(activity)
        FAdsSplash().show(activity, "s1", splashBox, object : FAdsSplashListenerExtend() {
            override fun onSplashAdShowed() { events += "splash shown:${splashBox.childCount}" }
            override fun onSplashAdClosed() { events += "splash closed:${splashBox.childCount}" }
        })
        val bannerBox = RelativeLayout(activity)
        FAdsBanner().show(activity, "b1", FAdsSize.BANNER_300X250, bannerBox, object : FAdsBannerListenerExtend() {
            override fun onAdReady() { events += "banner ready" }
        })
        val nativeBox = RelativeLayout(activity)
        FAdsNative().show(activity, "n1", FAdsSize.WRAP_CONTENT, nativeBox, object : FAdsNativeListenerExtend() {
            override fun onAdReady() { events += "native ready" }
        })
        FAdsInterstitialFull.show(activity, "i1", object : FAdsInterstitialFullListenerExtend() {
            override fun onInterstitialAdShowed() { events += "interstitial shown" }
            override fun onInterstitialAdClosed() { events += "interstitial closed" }
        })
        settle()
        // Show callbacks arrive in the order the shows were called, and both close callbacks come
        // after all shows.
        assertEquals(listOf("splash shown:1", "banner ready", "native ready", "interstitial shown",
            "splash closed:0", "interstitial closed"), events)
        assertEquals(1, bannerBox.childCount)
        // The native ad's view is found by its id inside nativeBox; one child means the express ad
        // view was attached there.
        val express = nativeBox.findViewById<FrameLayout>(R.id.iv_listitem_express)
        assertEquals(1, express.childCount)
    }

    @Test
    fun eachAdReportsGlobalSwitchOffAndNoNetwork() {
        FAdsRewardedVideo.init(listOf("f1"))
        // Each string is the message every failure callback must report. The first is used after
        // FAds.initEnable(false), the second after ads are enabled again with no active network.
        for (reason in listOf("广告全局关闭", "网络未链接")) {
            if (reason == "广告全局关闭") FAds.initEnable(false)
            else {
                FAds.initEnable(true)
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // The ConnectivityManager now reports no active network. This state stays for the
                // rest of the test, which is only the second round.
                shadowOf(cm).setActiveNetworkInfo(null)
            }
            events.clear()
            FAdsRewardedVideo.show(activity, "", rewarded)
            FAdsSplash().show(activity, "s", FrameLayout(activity), object : FAdsSplashListenerExtend() {
                override fun onSplashAdFailed(message: String) { events += "splash:$message" }
            })
            FAdsBanner().show(activity, "b", FAdsSize.BANNER_300X250, RelativeLayout(activity), object : FAdsBannerListenerExtend() {
                override fun onAdFailed(error: String) { events += "banner:$error" }
            })
            FAdsNative().show(activity, "n", FAdsSize.WRAP_CONTENT, RelativeLayout(activity), object : FAdsNativeListenerExtend() {
                override fun onAdFailed(reason: String) { events += "native:$reason" }
            })
            FAdsInterstitialFull.show(activity, "i", object : FAdsInterstitialFullListenerExtend() {
                override fun onInterstitialAdShowFailed(error: String) { events += "interstitial:$error" }
            })
            settle()
            // All five ad types must report the same reason. The rewarded listener's tag is
            // "failed:".
            assertEquals(listOf("failed:$reason", "splash:$reason", "banner:$reason", "native:$reason", "interstitial:$reason"), events)
        }
    }

    @Test
    fun deprecatedShowsTakeTheLastStartedActivity() {
        // FAdsLife is process-wide: registered afresh with this test's Application, it sees the next start
        FAdsLife::class.java.getDeclaredField("mFAdsLife").apply { isAccessible = true }.set(null, null)
        FAds.initLife(ApplicationProvider.getApplicationContext<Application>())
        // The activity is not kept. The show calls below get it only through FAdsLife, which saw
        // it start.
        Robolectric.buildActivity(Activity::class.java).setup()
        FAdsRewardedVideo.init(listOf("d1"))
        // These overloads take no Activity argument.
        FAdsRewardedVideo.show("", rewarded)
        FAdsInterstitialFull.show("i1", object : FAdsInterstitialFullListenerExtend() {
            override fun onInterstitialAdShowed() { events += "full shown" }
        })
        FAdsInterstitial.show("i2", object : FAdsInterstitialListenerExtend() {
            override fun onInterstitialAdShowed() { events += "interstitial shown" }
        })
        FAdsFullVideoInterstitial.show("v1", object : FAdsFullVideoInterstitialListenerExtend() {
            override fun onInterstitialAdShowed() { events += "video shown" }
        })
        settle()
        // containsAll ignores order and extra entries. The log itself is the failure message.
        assertTrue(events.toString(), events.containsAll(listOf("showed", "rewarded", "full shown", "interstitial shown", "video shown")))
    }

    @Test
    fun showDuringAPreloadRoundReportsNoFailure() {
        FAdsRewardedVideo.init(listOf("p1"))
        // a preload round is still running
        val loading = FAdsRewardedVideo::class.java.getDeclaredField("isLoading").apply { isAccessible = true }
        (loading.get(null) as AtomicBoolean).set(true)
        // show is called while the flag reports a round in progress.
        FAdsRewardedVideo.show(activity, "", rewarded)
        settle()
        // Unlike the first test, no second "load" appears before "closed": with the flag already
        // set, no preload is reported after the show.
        assertEquals(listOf("load", "showed", "rewarded", "closed"), events)
    }

    @Test
    fun emptyPreEcpmCountsAsZero() {
        val noPrice = GMAdEcpmInfo() // the SDK's info with an empty price
        // Both ecpm getters return the info with the empty price.
        val ad = object : GMRewardAd(activity, "e1") {
            override fun getShowEcpm() = noPrice
            override fun getBestEcpm() = noPrice
        }
        val ecpms = mutableListOf<Double>()
        val adapter = object : RewardedAdAdapter(activity, object : FAdsRewardedVideoListenerExtend() {
            override fun onAdRewarded(ecpm: Double) { ecpms += ecpm }
            override fun onAdLoad(ecpm: Double) { ecpms += ecpm }
        }, ad, "e1", "") {}
        adapter.onRewardVerify(RewardItem())
        adapter.onRewardVideoAdLoad()
        // Reward and load callbacks each receive 0.0 for the empty price.
        assertEquals(listOf(0.0, 0.0), ecpms)
        // the ad-info logging of the interstitial and full-video adapters runs through such entries
        val full = object : GMInterstitialFullAd(activity, "e2") {
            override fun getShowEcpm() = noPrice
            override fun getMultiBiddingEcpm() = listOf(noPrice)
        }
        // The null listener and false flag are passed as given. There is no assertion for the
        // logging calls, so the test passes if they return without throwing on the empty price.
        object : BaseInterstitialFullAdListener(activity, full, null, "e2", "", false) {}.apply {
            printShowAdInfo()
            printLoadAdInfo()
        }
        val video = object : GMFullVideoAd(activity, "e3") {
            override fun getMultiBiddingEcpm() = listOf(noPrice)
        }
        // Same check for the full-video adapter's load logging.
        object : FullVideoAdAdapter(activity, video, null, "e3", "", false) {}.printLoadAdInfo()
    }
}
