package com.custom.permission.callback;

/**
 * Tells whether a permission granted outside Android's runtime model (device admin, auto start) is held.
 */
public interface AuthAction {
    /**
     * Returns true once the permission is held; it is polled, not requested.
     */
    boolean isAuthorized();
}
