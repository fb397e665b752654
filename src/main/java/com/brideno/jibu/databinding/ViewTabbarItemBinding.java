/*
 * Holds a RelativeLayout and returns it as the root view required by the ViewBinding interface,
 * with no fields for child views.
 */
package com.brideno.jibu.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @description 导航栏项 VIEWBINDING
 */
public final class ViewTabbarItemBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
