/*
 * Mutable holder pairing a points preview with a double-points model, both created when the holder
 * is constructed.
 */
package com.galmera.clibrary.net.model.response

class PointsRedTakeMoreResponse {
    var previewModel = PointsPreviewResponse()
    var doublePointsModel= DoubleBubbleResponse()
}
