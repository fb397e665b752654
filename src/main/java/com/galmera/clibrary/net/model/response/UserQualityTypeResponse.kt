package com.galmera.clibrary.net.model.response

data class UserQualityTypeResponse(
    val userQualityType: String
)
