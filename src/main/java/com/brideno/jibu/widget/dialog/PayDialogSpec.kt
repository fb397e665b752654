package com.brideno.jibu.widget.dialog

/**
 * Three pay states (PayDialogSpecA/B/C); nothing in these files refers to them.
 */
sealed class PayDialogSpec

/**
 * Each variant is a singleton object with no data of its own.
 */
object PayDialogSpecA : PayDialogSpec()

object PayDialogSpecB : PayDialogSpec()

object PayDialogSpecC : PayDialogSpec()
