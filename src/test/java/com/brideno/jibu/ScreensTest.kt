package com.brideno.jibu

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.brideno.jibu.ui.activity.setting.FeedbackActivity
import com.brideno.jibu.ui.activity.setting.SettingActivity
import com.calrovan.tt.ui.FAds
import com.calvitro.cblibrary.activity.CbWebViewActivity
import com.mdid.iidentifier.utils.BiDevice
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The screens the "me" tab opens: settings, about, feedback, sport plan, step red packets. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.brideno.jibu.androidx-startup")
        app = ApplicationProvider.getApplicationContext()
        MMKV.initialize(app)
        FAds.Builder(app).setAds("BQMBAAJYOQ==").setChannel(BiDevice.getMetaValue(app, "c3hxfn4qTA=="))
            .setLog(false).setMultiProcess(false).setEnterActivity(Activity::class.java).build()
        FAds.initEnable(true)
    }

    /** Runs the main looper and lets the IO dispatcher's Room work finish. */
    private fun settle(seconds: Long = 0) {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun settingsOpenTheThreePagesAndTheAppSettings() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        for (id in listOf(R.id.setting_item_1, R.id.setting_item_2, R.id.setting_item_3)) {
            activity.findViewById<View>(id).performClick()
            assertEquals(CbWebViewActivity::class.java.name, nextStarted().component!!.className)
        }
        activity.findViewById<View>(R.id.extra_layout).performClick()
        assertEquals(activity.packageName, nextStarted().data!!.schemeSpecificPart)
    }

    @Test
    fun feedbackSendsTheTypeAndContentByMail() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.second_Button).performClick()
        activity.findViewById<TextView>(R.id.content_edit).text = "steps are wrong"
        activity.findViewById<View>(R.id.mtoolbar_right_textview).performClick()
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(mail.extras!!.keySet().any { mail.extras!!.get(it) == activity.getString(R.string.feedback_type_2) })
    }
}
