package com.custom.permission.callback;

import com.custom.dynamic.uicomponents.DynamicDialogFragment;

/**
 * Builds the dialog shown after permissions were denied, in place of the default persuade dialog.
 */
public interface CustomRationaleFactory<T> {
    /**
     * permissionNames are display names of the permissions that were denied.
     */
    DynamicDialogFragment create(T permissionNames);
}
