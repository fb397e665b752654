/*
 * Checks the Me tab, index 3. Each of its three entries starts StepWebViewActivity, which is then
 * built from that intent. That screen must load the URL that planbController passed to the
 * launcher and show the app name as its title. The permission entry opens the system app-details
 * settings for this package.
 */
package com.calnotra.jibuplanb

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.calnotra.jibuplanb.ui.StepWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlanbMeTest {

    @Test
    fun meEntriesOpenTheirPagesThroughStepWebView() {
        val activity = startPlanb()
        activity.selectTab(3)
        val pages = listOf(
            R.id.navPrivacy to "https://planb/privacy",
            R.id.navRights to "https://planb/right",
            R.id.navAgreement to "https://planb/user"
        )
        // nextStartedActivity consumes each click's intent, so every pass reads only its own
        // entry's intent.
        for ((entry, url) in pages) {
            activity.findViewById<View>(entry).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(StepWebViewActivity::class.java.name, intent.component!!.className)

            val page = Robolectric.buildActivity(StepWebViewActivity::class.java, intent).setup().get()
            assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
            assertEquals(activity.getString(R.string.app_name), page.findViewById<TextView>(R.id.mtoolbar_center_title).text.toString())
        }

        activity.findViewById<View>(R.id.permission_setting).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        // The data URI has the form package:<name>, which the app-details settings action expects.
        assertEquals("package:" + activity.packageName, settings.dataString)
    }

    @Test
    fun meEntriesStillOpenTheirPagesAfterTheScreenIsRecreated() {
        // recreate tears the screen down and builds a new one from its saved state; the rights
        // entry must still open its URL afterwards.
        val activity = planbController().recreate().get()
        activity.selectTab(3)
        activity.findViewById<View>(R.id.navRights).performClick()
        val page = Robolectric.buildActivity(StepWebViewActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("https://planb/right", shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
