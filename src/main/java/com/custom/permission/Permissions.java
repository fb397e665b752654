package com.custom.permission;

import androidx.fragment.app.FragmentActivity;

import com.custom.permission.manager.PermissionManager;

/**
 * Entry point: Permissions.with(activity) starts a new request on the shared PermissionManager.
 */
public final class Permissions {

    private Permissions() {
    }

    public static PermissionManager with(FragmentActivity activity) {
        // The manager is a single shared instance. It is reset with this activity before it is
        // returned, so the following calls configure this request.
        PermissionManager manager = PermissionManager.getInstance();
        manager.reset(activity);
        return manager;
    }
}
