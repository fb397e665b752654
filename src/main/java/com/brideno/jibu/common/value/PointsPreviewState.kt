package com.brideno.jibu.common.value

import com.galmera.clibrary.net.model.response.PointsPrivewResponse

/**
 * Carries the preview response as a RewardState; the same response type also travels as
 * PointsPreviewEventState.
 */
data class PointsPreviewState(
    val response: PointsPrivewResponse
) : RewardState()
