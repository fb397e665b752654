/*
 * Builds persuade dialogs. Each string resource id is resolved against the given activity, and the
 * text goes into a dynamic content block.
 */
package com.utils.library.dialog

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.custom.dynamic.uicomponents.DialogBuilder
import com.custom.dynamic.uicomponents.DynamicDialogBuilder
import com.custom.dynamic.uicomponents.DynamicDialogFragment
import com.custom.dynamic.uicomponents.option.DismissOption
import com.custom.dynamic.uicomponents.util.callback.Callback

object DialogFactory {

    /**
     * 挽留弹窗：标题、正文和两个按钮均为字符串资源；listener 收到离开弹窗的方式
     */
    fun createPersuadeDialog(
        activity: FragmentActivity,
        @StringRes title: Int,
        @StringRes text: Int,
        @StringRes positive: Int,
        @StringRes negative: Int,
        listener: Callback<DismissOption>?
    ): DynamicDialogFragment {
        // All four resources are read here, once, so a later locale change does not alter a dialog
        // already built.
        val builder = DialogBuilder.factory.create(activity.getString(title))
            .setContent(DynamicDialogBuilder.create().addText(activity.getString(text)))
            .setPositiveText(activity.getString(positive))
            .setNegativeText(activity.getString(negative))
        // With a null listener no button callback is set, and taps on the two buttons report
        // nothing.
        listener?.let { builder.setOnButtonClick(it) }
        // Returns the built fragment; this method does not show it.
        return builder.build()
    }
}
