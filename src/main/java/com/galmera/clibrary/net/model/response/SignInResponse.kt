/*
 * Response that carries a single points value.
 */
package com.galmera.clibrary.net.model.response

data class SignInResponse(
    val points: Int
)
