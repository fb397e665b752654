package com.brideno.jibu.common.value

import com.galmera.clibrary.net.model.response.PointsPreviewResponse

/**
 * The points preview as a PointsEventState; the other one is UserLevelEventState.
 */
data class PointsPreviewEventState(
    val response: PointsPreviewResponse
) : PointsEventState()
