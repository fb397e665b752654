/*
 * Builds the persuade dialog through the shared DialogBuilder factory. The title comes from a
 * string resource, and the caller's content builder is embedded.
 */
package com.custom.permission.dialog;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.custom.dynamic.uicomponents.DialogBuilder;
import com.custom.dynamic.uicomponents.DynamicDialogBuilder;
import com.custom.dynamic.uicomponents.DynamicDialogFragment;

/**
 * The default dialog asking the user to grant denied permissions after all.
 */
public final class PersuadeDialogFactory {

    private PersuadeDialogFactory() {
    }

    /**
     * The title resource is resolved through the activity. The button labels are fixed Chinese
     * text, and setCancelable(false) is passed.
     */
    public static DynamicDialogFragment create(FragmentActivity activity, @StringRes int title, DynamicDialogBuilder content) {
        return DialogBuilder.factory.create(activity.getString(title))
                .setContent(content)
                .setCancelable(false)
                .setPositiveText("去开启")
                .setNegativeText("取消")
                .build();
    }
}
