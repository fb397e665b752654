package com.brideno.jibu.ui.activity.sport

/** What the edit toolbar icon's listener works on: the sport screen. */
interface EditViewOwner {
    /**
     * Implementers hand over the SportActivity instance that the edit listener works on.
     */
    val activity: SportActivity
}
