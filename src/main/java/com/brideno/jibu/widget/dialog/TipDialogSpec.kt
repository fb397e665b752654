package com.brideno.jibu.widget.dialog

/**
 * Two tip states (TipDialogSpecA/B); nothing in these files refers to them.
 */
sealed class TipDialogSpec

/**
 * Stateless objects, so states compare by identity.
 */
object TipDialogSpecA : TipDialogSpec()

object TipDialogSpecB : TipDialogSpec()
