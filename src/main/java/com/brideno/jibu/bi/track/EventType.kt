package com.brideno.jibu.bi.track

/**
 * Tracked events. The event names are not in the code, so each event is sent under its constant's
 * name.
 */
enum class EventType {
    START_PAGE,
    HOME_PAGE,
    INTERACTIVE_BT,
    RED_CLICK,
    GET_COINS,
    NEW_PROCESS,
    DAILY_TASKS,
    NEWS_TAB,
    VIDEO_TAB,
    PAGE_DATI_TAP,
    SPORTS_PLAN,
    UNPACK_RED,
    WALLET_MONEY,
    RED_CASH,
    CHECK_IN,
    NEWCOMER_WELFARE,
    RED_RESULT,
    APP_ALIVE,
    LOGIN_WEIXIN;

    /**
     * The sent event name is the constant's name, so renaming a constant changes what is tracked.
     */
    val value: String get() = name
}
