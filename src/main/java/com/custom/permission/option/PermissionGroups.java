/*
 * Exposes AndPermission's runtime permission group arrays in this package. LackPermissionActivity
 * tests a permission's membership in PHONE and STORAGE to choose the icon for its row.
 */
package com.custom.permission.option;

import com.yanzhenjie.permission.runtime.Permission;

/**
 * The runtime permissions of each group, as AndPermission defines them.
 */
public final class PermissionGroups {
    /**
     * Each field points at the library's own array, not a copy, so a change made through one is
     * seen through the other.
     */
    public static final String[] CALENDAR = Permission.Group.CALENDAR;
    public static final String[] CAMERA = Permission.Group.CAMERA;
    public static final String[] CONTACTS = Permission.Group.CONTACTS;
    public static final String[] LOCATION = Permission.Group.LOCATION;
    public static final String[] MICROPHONE = Permission.Group.MICROPHONE;
    public static final String[] PHONE = Permission.Group.PHONE;
    public static final String[] CALL_LOG = Permission.Group.CALL_LOG;
    public static final String[] SENSORS = Permission.Group.SENSORS;
    public static final String[] ACTIVITY_RECOGNITION = Permission.Group.ACTIVITY_RECOGNITION;
    public static final String[] SMS = Permission.Group.SMS;
    public static final String[] STORAGE = Permission.Group.STORAGE;

    /**
     * The private constructor leaves only the static fields in use.
     */
    private PermissionGroups() {
    }
}
