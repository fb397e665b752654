/*
 * Checks the web tab's bridge calls on FadsWebFragment, reached as page 1 of the main screen. The
 * rewarded-video overlay is found by scanning every text under the window's decor view. The page
 * opening is checked on the intent that Robolectric recorded.
 */
package com.brideno.jibu.ui

import com.brideno.jibu.ui.MainuiTestSupport.idle
import com.brideno.jibu.ui.MainuiTestSupport.page
import com.brideno.jibu.ui.MainuiTestSupport.start
import com.brideno.jibu.ui.MainuiTestSupport.texts
import com.brideno.jibu.ui.activity.WebAdsActivity
import com.brideno.jibu.ui.fragment.FadsWebFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainuiWebTabTest {

    /** The page's JS bridge plays a rewarded video and opens a web page of its choice. */
    @Test
    fun bridgeStartsRewardedVideoAndOpensPage() {
        val activity = start().get()
        activity.selectPage(1)
        idle()
        val web = page(activity, 1) as FadsWebFragment

        web.showRewardAd()
        idle()
        assertTrue(texts(activity.window.decorView).any { it.startsWith("Ad: rewarded video") })
        idle(3)
        // After idle(3) no such text remains, so the overlay has gone.
        assertTrue(texts(activity.window.decorView).none { it.startsWith("Ad: rewarded video") })

        web.showNewWebUrl("https://example.org/offer")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebAdsActivity::class.java.name, started.component!!.className)
        // Any extra that holds the URL passes, so the test does not depend on the extra's key.
        assertTrue(started.extras!!.keySet().any { started.getStringExtra(it) == "https://example.org/offer" })
    }
}
