package com.custom.permission.model;

/**
 * Properties of a permission analytics event: the display name of a granted permission.
 */
public class PermissionEventModel {
    private String permission;

    /**
     * Takes a display name, not a manifest permission string.
     */
    public void setPermission(String permissionName) {
        this.permission = permissionName;
    }

    @Override
    public String toString() {
        return "PermissionEventModel{permission='" + permission + "'}";
    }
}
