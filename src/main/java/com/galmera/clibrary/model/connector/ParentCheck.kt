package com.galmera.clibrary.model.connector

/**
 * Where a user quality check goes on: onNormal for a usable account, onLimited otherwise.
 */
class ParentCheck(
    val onNormal: () -> Unit,
    val onLimited: () -> Unit
)
