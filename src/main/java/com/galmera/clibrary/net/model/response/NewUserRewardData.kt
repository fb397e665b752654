/*
 * Wraps one NewUserReward value in a single previewModel field.
 */
package com.galmera.clibrary.net.model.response

data class NewUserRewardData(
    val previewModel: NewUserReward
)
