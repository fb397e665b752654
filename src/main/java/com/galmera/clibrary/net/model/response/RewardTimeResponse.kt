package com.galmera.clibrary.net.model.response

/**
 * Wrapper: the timed task sits under video.
 */
data class RewardTimeResponseData(
    val video: RewardTimeResponse
)

/**
 * A timed task: remainTime seconds until points can be claimed under taskId.
 */
data class RewardTimeResponse(
    val taskId: Long,
    val remainTime: Int,
    val points: Int
)
