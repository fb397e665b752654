package com.brideno.jibu.widget.dialog

/**
 * Sealed class with no members or subclasses shown; nothing in these files refers to it.
 */
sealed class CtorMarkerBeta

object PayDialogSpecA : CtorMarkerBeta()

object PayDialogSpecB : CtorMarkerBeta()

object PayDialogSpecC : CtorMarkerBeta()
