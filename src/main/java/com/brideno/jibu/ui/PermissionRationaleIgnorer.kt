package com.brideno.jibu.ui

import com.custom.permission.callback.PermissionCallback

object PermissionRationaleIgnorer : PermissionCallback {
    override fun onResult(alwaysDeniedPermissions: List<String>) {
    }
}
