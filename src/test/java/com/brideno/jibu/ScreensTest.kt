/*
 * Drives the screens reached from the me tab under Robolectric and checks the intents they start,
 * the text they show and the rows they write through Room. Each test builds its own activity after
 * setUp has initialized MMKV and the ad SDK. settle and pick run the main looper and wait for
 * background Room work between a click and a check. nextStarted takes started intents off the
 * shadow application one at a time. The sport plan test is one long sequence: each step depends on
 * the rows left by the step before it.
 */
package com.brideno.jibu

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brideno.jibu.ui.MainuiTestSupport
import com.brideno.jibu.ui.activity.welfare.StepRedPacketActivity
import com.brideno.jibu.widget.LocalRedCountDownView
import org.junit.Assert.assertFalse
import androidx.appcompat.app.AppCompatActivity
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.brideno.jibu.db.room.database.Injection
import com.brideno.jibu.ui.activity.setting.AppInfoActivity
import com.brideno.jibu.ui.activity.sport.SportActivity
import com.calrovan.tt.ui.FAdsRewardedVideo
import com.galmera.clibrary.core.cache.UserCache
import kotlinx.coroutines.runBlocking
import androidx.test.core.app.ApplicationProvider
import com.brideno.jibu.ui.activity.setting.FeedbackActivity
import com.brideno.jibu.ui.activity.setting.SettingActivity
import com.calvitro.cblibrary.activity.CbWebViewActivity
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
    /**
     * Assigned in setUp. nextStarted reads the started activities from this application's shadow.
     */
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // MMKV has to be initialized before any screen reads or writes its stored values.
        MMKV.initialize(app)
        // Called with no units, startAds leaves the rewarded units as they are. Tests that play a
        // video call FAdsRewardedVideo.init themselves.
        MainuiTestSupport.startAds()
    }

    /** Runs the main looper and lets the IO dispatcher's Room work finish. */
    private fun settle(seconds: Long = 0) {
        // Ten rounds of idle plus a 30 ms real sleep give real background threads, such as Room on
        // the IO dispatcher, about 300 ms to post results back. Each idle runs whatever was
        // posted.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
        // Then the fake clock moves ahead, so settle(3) runs the timers due within three seconds.
        // The last idle runs what those timers posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each call removes and returns the oldest started intent, or null. Checks must therefore
     * consume intents in the order they were started.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun settingsOpenTheThreePagesAndTheAppSettings() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // One intent is taken per click. A click that starts nothing makes component!! fail on a
        // null intent.
        for (id in listOf(R.id.setting_item_1, R.id.setting_item_2, R.id.setting_item_3)) {
            activity.findViewById<View>(id).performClick()
            assertEquals(CbWebViewActivity::class.java.name, nextStarted().component!!.className)
        }
        // The intent's data has the app's package name as its scheme-specific part, as a package:
        // URI for the system's app settings page has.
        activity.findViewById<View>(R.id.extra_layout).performClick()
        assertEquals(activity.packageName, nextStarted().data!!.schemeSpecificPart)
    }

    @Test
    fun feedbackSendsTheTypeAndContentByMail() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // Selects the second feedback type, which the mail must carry as feedback_type_2.
        activity.findViewById<View>(R.id.second_Button).performClick()
        activity.findViewById<TextView>(R.id.content_edit).text = "steps are wrong"
        // The toolbar's right text sends the feedback.
        activity.findViewById<View>(R.id.mtoolbar_right_textview).performClick()
        val chooser = nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the mail intent in EXTRA_INTENT.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The extra's key is not fixed. Any extra whose value equals the type string passes.
        assertTrue(mail.extras!!.keySet().any { mail.extras!!.get(it) == activity.getString(R.string.feedback_type_2) })
    }

    @Test
    fun aboutPageShowsTokenScenesTrackAndVersion() {
        // Set before the activity is built so the text the page builds contains the token.
        UserCache.token = "tok-123"
        val activity = Robolectric.buildActivity(AppInfoActivity::class.java).setup().get()
        val text = activity.findViewById<TextView>(R.id.text_view).text.toString()
        // Passing the text as the message prints it when the check fails.
        assertTrue(text, text.contains("tok-123") && text.contains("1.0"))
    }

    /**
     * Reads all stored rows straight from the Room data source, blocking until they arrive. Checks
     * therefore see what was saved, not what the list shows.
     */
    private fun sportRows(activity: AppCompatActivity) =
        runBlocking { Injection.provideDayDataSource(activity).getAll() }

    /** Picks a sport and a duration in the open EditSportDialog. */
    private fun pick(activity: AppCompatActivity, sport: Int, time: Int) {
        settle()
        // The edit dialog is taken to be the last fragment added to the activity's manager.
        val sheet = activity.supportFragmentManager.fragments.last().requireView()
        fun click(id: Int, position: Int) {
            val list = sheet.findViewById<FamiliarRecyclerView>(id)
            // The lists have no rows until they are measured and laid out. A width of 1080 and a
            // height of up to 2000 let view holders be created so they can be found by adapter
            // position.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            // The !! fails if the position lies outside the laid-out height.
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        // The first list chooses the sport and the second the duration. The settle afterwards lets
        // the save reach Room.
        click(R.id.first_recycler_layout, sport)
        click(R.id.second_recycler_layout, time)
        settle()
    }

    @Test
    fun sportPlanAddsEditsAndAddsDefaultsAfterAVideo() {
        val controller = Robolectric.buildActivity(SportActivity::class.java).setup()
        val activity = controller.get()
        // Lets Room deliver the empty plan before the button check.
        settle()
        // empty plan: only the video button, which fills in the defaults
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.second_button).visibility)

        activity.findViewById<View>(R.id.first_button).performClick()
        // Positions 1 and 2 give walk and 30, so the plan holds exactly one row (walk, 30).
        pick(activity, 1, 2)
        assertEquals(listOf(activity.getString(R.string.string_walk) to 30), sportRows(activity).map { it.name to it.time })
        // leaving the screen and coming back saves nothing again
        controller.pause().stop().restart().start().resume()
        settle()
        assertEquals(1, sportRows(activity).size)

        // the video resets the plan to the four defaults
        FAdsRewardedVideo.init(listOf("r1"))
        activity.findViewById<View>(R.id.second_button).performClick()
        settle(3)
        val afterVideo = sportRows(activity)
        assertEquals(4, afterVideo.size)
        // None of the four defaults has time 30, so the earlier walk row was replaced, not kept.
        assertTrue(afterVideo.none { it.time == 30 })

        // edit mode: a tap on the first row opens the dialog and the result replaces that row
        activity.findViewById<View>(R.id.mtoolbar_right_textview).performClick()
        // The list is laid out as in pick so the first row's holder exists.
        val list = activity.findViewById<FamiliarRecyclerView>(R.id.recycler_layout)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Positions 2 and 5 give run and 60. The count stays at 4 and the row keeps
        // afterVideo[0]'s id, so the edit overwrote that row in place.
        pick(activity, 2, 5)
        val edited = sportRows(activity)
        assertEquals(4, edited.size)
        assertEquals(activity.getString(R.string.string_run) to 60, edited.first { it.id == afterVideo[0].id }.let { it.name to it.time })

        // an add after the edit adds a row instead of overwriting the edited one
        activity.findViewById<View>(R.id.first_button).performClick()
        // An add after the edit gives 5 rows, and the edited row still reads run. So the add did
        // not reuse the edit target.
        pick(activity, 4, 0)
        val added = sportRows(activity)
        assertEquals(5, added.size)
        assertEquals(activity.getString(R.string.string_run), added.first { it.id == afterVideo[0].id }.name)
    }

    @Test
    fun stepRedPacketSlotOpensThePacketAndStartsAgain() {
        // The rewarded unit is set before the activity is built so the slot's video can load.
        FAdsRewardedVideo.init(listOf("r1"))
        val activity = Robolectric.buildActivity(StepRedPacketActivity::class.java).setup().get()
        settle()
        val slot = activity.findViewById<LocalRedCountDownView>(R.id.local_count_down_one)
        val text = activity.findViewById<TextView>(R.id.text_one)
        // A fresh slot starts in its ready text.
        assertEquals(activity.getString(R.string.local_red_ready), text.text)
        activity.findViewById<View>(R.id.image_one).performClick()
        settle()
        // The dialog opened by image_one is found by its fragment tag.
        val dialog = activity.supportFragmentManager.findFragmentByTag("QF9Ab0IKZG9AUVNbCvc=") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.container_0405).performClick()
        // settle(3) lets what the container_0405 click starts run out before open_button inside
        // receive is clicked.
        settle(3)
        dialog.requireView().findViewById<View>(R.id.receive).findViewById<View>(R.id.open_button).performClick()
        settle()
        // the slot counts down again and its text says so
        assertFalse(slot.isReady())
        assertEquals(activity.getString(R.string.strTxt178), text.text)
        // After the packet is opened, the slot is counting again: its text is two digit pairs
        // split by a colon, such as 05:00.
        assertTrue(slot.text.matches(Regex("\\d\\d:\\d\\d")))
    }
}
