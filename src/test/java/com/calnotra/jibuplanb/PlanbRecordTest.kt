/*
 * Checks the check-in cards on tab 1, each kept in MMKV under a pair of keys. The _txt key holds
 * the day count and the _img key the date of the last check-in. card reads a card's label and the
 * resource its icon was created from: add_icon means the card is still open today and check_icon
 * means it was checked today.
 */
package com.calnotra.jibuplanb

import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.calnotra.jibuplanb.ui.PlanbMainActivity
import com.calnotra.jibuplanb.ui.util.DateUtil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlanbRecordTest {

    private fun PlanbMainActivity.card(textId: Int, imageId: Int): Pair<String, Int> =
        findViewById<TextView>(textId).text.toString() to
            shadowOf(findViewById<ImageView>(imageId).drawable).createdFromResId

    @Test
    fun checkInCardCountsOnceADay() {
        val activity = startPlanb()
        activity.selectTab(1)
        assertEquals("未打卡" to R.mipmap.add_icon, activity.card(R.id.txt_dinner, R.id.img_check_dinner))

        // Three taps on the same day count only once.
        repeat(3) { activity.findViewById<ImageView>(R.id.img_check_dinner).performClick() }

        assertEquals("已打卡1天" to R.mipmap.check_icon, activity.card(R.id.txt_dinner, R.id.img_check_dinner))
        assertEquals(1, MMKV.defaultMMKV().decodeInt("checkDinner_txt"))
        // The other cards keep their own counts.
        assertEquals("未打卡" to R.mipmap.add_icon, activity.card(R.id.txt_morning, R.id.img_check_morning))
        // Back on the page later the same day, the card stays checked and counts no more.
        val again = startPlanb()
        again.findViewById<ImageView>(R.id.img_check_dinner).performClick()
        assertEquals("已打卡1天" to R.mipmap.check_icon, again.card(R.id.txt_dinner, R.id.img_check_dinner))
    }

    @Test
    fun checkInOnAnEarlierDayAllowsAnotherToday() {
        // Initialised here because defaultMMKV is used before startPlanb would initialise it.
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        MMKV.defaultMMKV().encode("checkWakeup_img", DateUtil.yesterdayDateTime())
        MMKV.defaultMMKV().encode("checkWakeup_txt", 4)
        val activity = startPlanb()
        // A count of 4 from yesterday: the label keeps the count, while the icon shows that today
        // is still open.
        assertEquals("已打卡4天" to R.mipmap.add_icon, activity.card(R.id.txt_wakeup, R.id.img_check_wakeup))

        activity.findViewById<ImageView>(R.id.img_check_wakeup).performClick()
        activity.findViewById<ImageView>(R.id.img_check_wakeup).performClick()

        // Two taps today take the count from 4 to 5, not 6.
        assertEquals("已打卡5天" to R.mipmap.check_icon, activity.card(R.id.txt_wakeup, R.id.img_check_wakeup))
        assertEquals(5, MMKV.defaultMMKV().decodeInt("checkWakeup_txt"))
    }
}
