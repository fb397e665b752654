package com.custom.permission.callback;

import com.custom.dynamic.uicomponents.DynamicDialogFragment;

/**
 * Builds the dialog explaining the permissions (their display names) before they are requested.
 */
public interface RationaleFactory<T> {
    /**
     * permissionNames are display names of the permissions about to be requested.
     */
    DynamicDialogFragment create(T permissionNames);
}
