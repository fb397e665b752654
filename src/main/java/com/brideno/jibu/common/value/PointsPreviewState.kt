/*
 * Reward-state variant wrapping one points preview response, separate from the points event
 * variant.
 */
package com.brideno.jibu.common.value

import com.galmera.clibrary.net.model.response.PointsPreviewResponse

data class PointsPreviewState(
    val response: PointsPreviewResponse
) : RewardState()
