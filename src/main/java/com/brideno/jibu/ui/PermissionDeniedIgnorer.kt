package com.brideno.jibu.ui

import com.custom.permission.callback.PermissionCallback

object PermissionDeniedIgnorer : PermissionCallback {
    override fun onResult(deniedPermissions: List<String>) {
    }
}
