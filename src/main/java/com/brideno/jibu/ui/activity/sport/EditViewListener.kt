package com.brideno.jibu.ui.activity.sport

/** What the edit toolbar icon's listener works on: the sport screen. */
interface EditViewListener {
    val activity: SportActivity
}
