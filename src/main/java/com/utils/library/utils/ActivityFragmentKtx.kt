/*
 * Extension helpers on the library's base activity, base fragment and Context for toasts, a
 * snackbar, window transitions, a persuade dialog, progress dialogs, resource lookups and a
 * blocking dialog that ends the process. The activity helpers read binding.root or window from the
 * receiver. showPersuadeDialog and dismissPersuadeDialog share the activity's persuadeDialog
 * field, so dismissal only acts after a show has stored a dialog. Each @JvmName function gives
 * Java callers a static form that forwards to the matching extension.
 */
package com.utils.library.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.transition.Explode
import android.transition.Slide
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import com.custom.dynamic.uicomponents.DynamicDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.utils.library.R
import com.utils.library.dialog.DialogFactory
import com.utils.library.ui.AbstractBaseActivity
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.widget.dialogPop.SimpleCircleProgressDialog
import com.utils.library.widget.dialogPop.SimpleProgressDialog

/**
 * Anchors to the activity's binding root, so binding must already be set up.
 */
fun AbstractBaseActivity<*,*>.snackBar(content:String){
    Snackbar.make(binding.root,content,Snackbar.LENGTH_SHORT).show()
}

fun AbstractBaseActivity<*,*>.toastContent(content:String){
    Toast.makeText(binding.root.context,content, Toast.LENGTH_SHORT).show()
}

/**
 * Static form for Java callers that forwards to the fragment extension below.
 */
@JvmName("toastContentOf")
fun toastContent(fragment: AbstractBaseFragment<*, *>, content: String) = fragment.toastContent(content)

fun AbstractBaseFragment<*, *>.toastContent(content:String){
    // _binding is nullable, so when the fragment has no view binding the context handed to
    // makeText is null.
    Toast.makeText(_binding?.root?.context,content,Toast.LENGTH_SHORT).show()
}

/**
 * 返回进入效果
 */
fun  AbstractBaseActivity<*,*>.animaActivityLollipopExplode() {
    // Transitions need API 21. Older devices keep the default animation, and one Explode instance
    // serves both entering and returning.
    if (Build.VERSION.SDK_INT >= 21) {
        val explode = Explode()
        window.enterTransition = explode
        window.returnTransition = explode
    }
}

/**
 * Activity过渡动画
 * SDK >= 21
 */
@SuppressLint("RtlHardcoded")
fun  AbstractBaseActivity<*,*>.animaActivityLollipopSlide() {
    if (Build.VERSION.SDK_INT >= 21) {
        // Gravity.RIGHT ignores layout direction, which is why RtlHardcoded is suppressed.
        val slide = Slide(Gravity.RIGHT)
        window.enterTransition = slide
        window.returnTransition = slide
    }
}



fun  AbstractBaseActivity<*,*>.showPersuadeDialog() {
    val dynamicDialogFragment = DialogFactory.createPersuadeDialog(this,
        R.string.persuade_dialog_title,
        R.string.persuade_dialog_text,
        R.string.persuade_dialog_positive,
        R.string.persuade_dialog_negative,
        null)
    dynamicDialogFragment.show(supportFragmentManager, dynamicDialogFragment.javaClass.simpleName)
    // Stored so dismissPersuadeDialog can find it later. A second show replaces the reference, so
    // the earlier dialog can no longer be dismissed through that helper.
    persuadeDialog = dynamicDialogFragment
}

fun  AbstractBaseActivity<*,*>.dismissPersuadeDialog() {
    val dialog: DynamicDialogFragment? = persuadeDialog
    // Only a visible dialog is dismissed. dismissAllowingStateLoss also works after the activity
    // has saved its state.
    if (dialog?.isVisible == true) {
        dialog.dismissAllowingStateLoss()
    }
}

/**
 * Builds and configures the dialog but does not show it. Back can cancel it, but a touch outside
 * cannot.
 */
fun Context.getShowSimpleDialogProgress(msg:String = ""):SimpleProgressDialog{
    val simpleProgressDialog=SimpleProgressDialog(this)
    simpleProgressDialog.setCancelable(true)
    simpleProgressDialog.setCanceledOnTouchOutside(false)
    simpleProgressDialog.setCancelMessage(null)
    return simpleProgressDialog
}

@JvmName("getShowSimpleDialogProgressOf")
fun getShowSimpleDialogProgress(context: Context) = context.getShowSimpleDialogProgress()

fun Context.getShowSimpleCircleDialogProgress(msg:String = ""):SimpleCircleProgressDialog{
    // Unlike the plain variant, msg is passed to the dialog's constructor.
    val simpleCircleProgressDialog=SimpleCircleProgressDialog(this,msg)
    simpleCircleProgressDialog.setCancelable(true)
    simpleCircleProgressDialog.setCanceledOnTouchOutside(false)
    simpleCircleProgressDialog.setCancelMessage(null)
    return simpleCircleProgressDialog
}

fun Context.ktxGetColor(colorId: Int):Int{
    // A null theme means theme attributes in the colour are not resolved.
    return  ResourcesCompat.getColor(resources,colorId, null);
}

@JvmName("ktxGetColorOf")
fun ktxGetColor(context: Context, colorId: Int) = context.ktxGetColor(colorId)

fun Context.ktxGetDrawable(drawableInt: Int):Drawable?{
    return  ResourcesCompat.getDrawable(resources, drawableInt, null);
}

@JvmName("ktxGetDrawableOf")
fun ktxGetDrawable(context: Context, drawableInt: Int) = context.ktxGetDrawable(drawableInt)

@JvmName("ktxKillAppDialogOf")
fun ktxKillAppDialog(context: Context) = context.ktxKillAppDialog()

fun Context.ktxKillAppDialog(){
    // Not cancelable, so the only way out is the button, which kills the current process by its
    // own pid.
    AlertDialog.Builder(this).apply {
        setTitle("提示：")
        setMessage("账户异常，请退出重试")
        setPositiveButton("确定") { _, _ ->
            android.os.Process.killProcess(android.os.Process.myPid())
        }
        setCancelable(false)
        show()
    }
}
