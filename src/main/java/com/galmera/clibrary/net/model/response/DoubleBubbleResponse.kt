/*
 * Response with one points value, which the constructor defaults to 0.
 */
package com.galmera.clibrary.net.model.response

data class DoubleBubbleResponse(
    val points: Int = 0
)
