package com.galmera.clibrary.net.model.response

/**
 * Outer wrapper: the reward sits under pointsBubble, which holds another pointsBubble with the
 * bubble.
 */
data class BubbleResponseData(
    val pointsBubble: BubbleResponse
)

/**
 * A claimed reward: the bubble with its new cool-down, the points granted and the new balance.
 */
data class BubbleResponse(
    val pointsBubble: BubbleListPopResponse,
    val points: Int,
    val totalPoints: Int
)
