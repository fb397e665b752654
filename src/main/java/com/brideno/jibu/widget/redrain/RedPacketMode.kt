package com.brideno.jibu.widget.redrain

/**
 * Where BezierRedPacket's packets fly to: both use the left bitmap, the right one, or alternate.
 */
enum class RedPacketMode {
    LEFT_SIDE,
    RIGHT_SIDE,
    /**
     * The only mode that mixes both bitmaps.
     */
    BOTH_SIDE,
}
