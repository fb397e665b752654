package com.brideno.jibu.common.value

import com.galmera.clibrary.net.model.response.PointsPrivewResponse

/**
 * Only subclass of PointsEventState here, so a `when` over it has one branch.
 */
data class PointsPreviewEventState(
    val response: PointsPrivewResponse
) : PointsEventState()
