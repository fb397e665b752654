package com.galmera.clibrary.net.model.response

/**
 * Whether one more rewarded video may be watched today.
 */
data class AllowData(
    val allow: Boolean
)
