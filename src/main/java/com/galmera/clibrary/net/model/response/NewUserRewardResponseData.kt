/*
 * Wraps one NewUserRewardResponse in a single previewModel field, the same shape as
 * NewUserRewardData.
 */
package com.galmera.clibrary.net.model.response

data class NewUserRewardResponseData(
    val previewModel: NewUserRewardResponse
)
