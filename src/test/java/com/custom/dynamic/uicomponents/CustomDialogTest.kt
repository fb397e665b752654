/*
 * Robolectric tests for the dialog builder, using a privacy dialog built by privacyDialog. One
 * test shows the fragment in an AppCompat host activity, then checks the visible texts in layout
 * order, runs a link span and presses the positive button. The other writes the fragment's
 * argument model to a Parcel and reads it back, checking the builder's settings survive the round
 * trip.
 */
package com.custom.dynamic.uicomponents

import android.os.Looper
import android.os.Parcel
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.custom.dynamic.uicomponents.dialog.DialogUiModel
import com.custom.dynamic.uicomponents.dialog.message.TextMessageUiModel
import com.custom.dynamic.uicomponents.model.span.LinkSpan
import com.custom.dynamic.uicomponents.option.CheckBoxColorOption
import com.custom.dynamic.uicomponents.option.DismissOption
import com.custom.dynamic.uicomponents.option.PositiveButtonStyleOption
import com.custom.permission.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomDialogTest {
    /**
     * DynamicDialogFragment is shown through supportFragmentManager, so the host must be an
     * AppCompatActivity.
     */
    class HostActivity : AppCompatActivity()

    private val linked = "请您仔细阅读并充分理《用户服务协议》和《隐私政策》的全部条款"

    /** Built step by step as CBSplashActivity builds its privacy dialog. */
    private fun privacyDialog(opened: MutableList<String>, pressed: MutableList<DismissOption>): DynamicDialogFragment {
        val builder = DialogBuilder.factory.create("Jibu")
        val msg = DynamicDialogBuilder.create()
        msg.addPrefix("欢迎使用本应用")
        // Span ranges are character offsets into linked, with the end excluded. 10 to 18 covers
        // 《用户服务协议》 at indices 10–17, and 19 to 25 covers 《隐私政策》 at indices 19–24.
        msg.addLink(linked, LinkSpan(10, 18) { opened += "agreement" }, LinkSpan(19, 25) { opened += "privacy" })
        msg.addCheckBox("我已阅读并同意用户服务协议和隐私政策", CheckBoxColorOption.GREEN)
        builder.setContent(msg)
        builder.setCancelable(false)
        builder.setPositiveStyle(PositiveButtonStyleOption.FRAMEWORK_DIALOG_POSITIVE_BLUE)
        builder.setPositiveText("同意")
        builder.setNegativeText("拒绝")
        builder.setAutoDismiss(true)
        builder.setWindowStyle(false, false)
        builder.setOnButtonClick { pressed += it }
        return builder.build()
    }

    /**
     * Collects the text of visible TextViews depth-first in child order. Buttons and check boxes
     * are TextViews too, so their labels are included, while GONE or INVISIBLE views are left out.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun privacyDialogShowsTextRunsLinksAndReportsButton() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val opened = mutableListOf<String>()
        val pressed = mutableListOf<DismissOption>()
        val dialog = privacyDialog(opened, pressed)
        dialog.show(activity.supportFragmentManager, "Dynamic")
        // Runs the pending fragment transaction so the dialog's view exists.
        shadowOf(Looper.getMainLooper()).idle()

        val root = dialog.requireView()
        // The negative label comes before the positive one because that is their order in the
        // layout.
        assertEquals(listOf("Jibu", "欢迎使用本应用", linked, "我已阅读并同意用户服务协议和隐私政策", "拒绝", "同意"), texts(root))
        assertFalse(dialog.isCancelable)

        // Child 0 of the message container is the prefix, child 1 the linked text.
        val linkView = root.findViewById<ViewGroup>(R.id.framework_ui_dialog_messages).getChildAt(1) as TextView
        val text = linkView.text as Spanned
        // single() fails unless exactly one clickable span starts at offset 19.
        val privacy = text.getSpans(0, text.length, ClickableSpan::class.java).single { text.getSpanStart(it) == 19 }
        assertEquals("《隐私政策》", text.subSequence(19, text.getSpanEnd(privacy)).toString())
        // Calling onClick directly runs the span's lambda without a touch event.
        privacy.onClick(linkView)
        assertEquals(listOf("privacy"), opened)

        root.findViewById<Button>(R.id.framework_ui_dialog_positive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(DismissOption.POSITIVE), pressed)
        // With auto-dismiss on, pressing the button also removed the fragment.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun dialogModelSurvivesParcel() {
        val dialog = privacyDialog(mutableListOf(), mutableListOf())
        // The builder stores the model in the fragment arguments under "dialog_ui_model".
        val model = dialog.requireArguments().getParcelable<DialogUiModel>("dialog_ui_model")!!
        val parcel = Parcel.obtain()
        model.writeToParcel(parcel, 0)
        // Rewind the parcel so reading starts at the first written byte.
        parcel.setDataPosition(0)
        val copy = DialogUiModel.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        // Only the prefix and the linked text are message models; the check-box text is not among
        // them.
        assertEquals(listOf("欢迎使用本应用", linked), copy.messageUiModels.map { (it as TextMessageUiModel).message })
        assertEquals(model.buttonOption, copy.buttonOption)
        assertEquals(PositiveButtonStyleOption.FRAMEWORK_DIALOG_POSITIVE_BLUE, copy.buttonUiModel?.positiveButtonStyleOption)
        assertEquals("拒绝", copy.buttonUiModel?.negativeButtonTitle)
        assertEquals(CheckBoxColorOption.GREEN, copy.checkBoxColorOption)
        // setWindowStyle(false, false) shows up as no close image and no outside-touch cancel.
        assertTrue(!copy.showCloseImage && !copy.outSideCancel)
    }
}
