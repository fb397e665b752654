package com.custom.permission.model;

/**
 * Properties of a permission analytics event: the display name of a granted permission.
 */
public class PermissionResultCallback {
    private String permission;

    public void onResult(String permissionName) {
        this.permission = permissionName;
    }

    @Override
    public String toString() {
        return "PermissionResultCallback{permission='" + permission + "'}";
    }
}
