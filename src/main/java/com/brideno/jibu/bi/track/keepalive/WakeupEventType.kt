package com.brideno.jibu.bi.track.keepalive

/**
 * Wake-up events; each is sent under its constant's name.
 */
enum class WakeupEventType {
    WAKEUP_APP;

    /**
     * Renaming WAKEUP_APP changes the event name that is sent.
     */
    val eventName: String get() = name
}
