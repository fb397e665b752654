/*
 * A permission callback that ignores the list of granted permissions.
 */
package com.brideno.jibu.ui

import com.custom.permission.callback.PermissionCallback

object PermissionGrantedIgnorer : PermissionCallback {
    override fun onResult(grantedPermissions: List<String>) {
    }
}
