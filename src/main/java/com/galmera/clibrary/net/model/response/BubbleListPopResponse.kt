package com.galmera.clibrary.net.model.response

/**
 * getBubbleList returns the held list itself, not a copy.
 */
class BubbleListPopResponseData(
    private val bubbleList: List<BubbleListPopResponse>
) {
    fun getBubbleList() = bubbleList
}

/**
 * A gold bubble: remainTime seconds of cool-down left, 0 when it can be claimed.
 */
data class BubbleListPopResponse(
    val taskId: Long,
    val remainTime: Long
)
