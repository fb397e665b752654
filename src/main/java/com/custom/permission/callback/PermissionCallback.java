/*
 * Single-method callback that is handed a list of permission strings.
 */
package com.custom.permission.callback;

import java.util.List;

public interface PermissionCallback {
    void onResult(List<String> permissions);
}
