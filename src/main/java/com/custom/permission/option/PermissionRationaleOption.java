package com.custom.permission.option;

/**
 * What happens before missing permissions are requested: a rationale dialog (MAIN_DIALOG, DIALOG),
 * the request at once (NONE), or the lack-permission page (PAGE).
 */
public enum PermissionRationaleOption {
    MAIN_DIALOG,
    DIALOG,
    NONE,
    PAGE
}
