package com.galmera.clibrary.model.connector

/**
 * Same as [ParentCheck], for the check started from a fragment.
 */
class RetryParentCheck(
    val onNormal: () -> Unit,
    val onLimited: () -> Unit
)
