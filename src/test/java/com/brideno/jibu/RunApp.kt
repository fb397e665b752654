package com.brideno.jibu

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start (not a test: no assertions, and `mvn test` skips it): does what Android does. The
 * Application comes from the manifest, the launcher activity is started, the main looper runs, and
 * each activity the app starts is followed. Every new state of a screen is printed (its visible
 * texts) and drawn to target/screens/. A dialog offering 同意 is answered as a user would.
 * The backend stand-in's answer picks the mode: -Duna.variant=1 (default) rewards, 0 Plan B.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The folder is emptied when the test class is set up, so the numbered pictures of one run
     * never mix with those of an earlier run.
     */
    private val dir = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var shots = 0

    @Test
    fun run() {
        // Registering the startup provider by hand runs the androidx.startup initializers, as the
        // manifest provider would at process start.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var previous: ActivityController<out Activity>? = null
        while (intent != null) {
            println("[run] start ${intent.component?.className}")
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            // This follows Android's order when one activity starts another: pause the old one,
            // set up the new one, then stop the old one. The old one is destroyed only if it
            // finished itself.
            previous?.pause()
            val controller = Robolectric.buildActivity(cls, intent).setup()
            previous?.stop()
            if (previous?.get()?.isFinishing == true) previous.destroy()
            previous = controller
            // The loop ends when follow returns null, meaning no activity was started within its
            // time limit.
            intent = follow(controller.get())
        }
        println("[run] no more screens")
    }

    /** Runs the looper in half-second steps; returns the next activity the app starts, if any. */
    private fun follow(activity: Activity): Intent? {
        var last: String? = null
        val answered = HashSet<Dialog>()
        // There are 40 steps of 500 ms, so a screen gets at most 20 s of looper time before the
        // run gives up on it.
        for (step in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            val texts = texts(activity.window.decorView) + (dialog?.window?.decorView?.let { texts(it) } ?: emptyList())
            // Digits are dropped before comparing, so "wait 5" and "wait 4" both become "wait "
            // and count as the same state.
            val state = texts.joinToString(" | ").filterNot(Char::isDigit) // a ticking countdown is no new state
            if (state != last) {
                last = state
                shot(activity, dialog, texts)
            }
            // nextStartedActivity removes each intent it returns, so intents with no component are
            // consumed and ignored here.
            shadowOf(app).nextStartedActivity?.let { next ->
                if (next.component != null) return next
            }
            // A dialog is tapped at most once, even if it stays showing over later steps.
            if (dialog != null && answered.add(dialog)) {
                find(dialog.window!!.decorView, "同意")?.let {
                    println("[user] taps 同意")
                    it.performClick()
                }
            }
            if (activity.isFinishing) {
                println("[run] ${activity.javaClass.simpleName} finished")
                // A finishing activity may already have started its successor, so the queue is
                // checked once more.
                return shadowOf(app).nextStartedActivity?.takeIf { it.component != null }
            }
        }
        return null
    }

    private fun texts(view: View): List<String> = when {
        // isShown also checks the ancestors, so text under a hidden parent is left out.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text?.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun shot(activity: Activity, dialog: Dialog?, texts: List<String>) {
        // For example, the third screen with a dialog over MainActivity is named
        // "03-MainActivity-dialog".
        val name = "%02d-%s%s".format(++shots, activity.javaClass.simpleName, if (dialog != null) "-dialog" else "")
        println("[screen $name] " + texts.joinToString(" | "))
        val root = activity.window.decorView
        // The decor view has no size until it is laid out, and a bitmap needs a positive size. In
        // that case the texts are printed but no picture is saved.
        if (root.width <= 0 || root.height <= 0) return
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        root.draw(canvas)
        dialog?.window?.decorView?.takeIf { it.width > 0 && it.height > 0 }?.let { d ->
            canvas.drawColor(Color.argb(120, 0, 0, 0))
            canvas.save()
            canvas.translate((root.width - d.width) / 2f, (root.height - d.height) / 2f)
            d.draw(canvas)
            canvas.restore()
        }
        File(dir, "$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
