package com.brideno.jibu.widget.dialog

/**
 * The states WithdrawalsDialog.renderStateOf shows: Confirm the red packet to open, Info while the
 * withdrawal runs, None once it is paid (with the offer to double it by video), Cancel once
 * doubled, Warn a failure.
 */
sealed class CtorMarkerGamma

object InfoDialogSpec : CtorMarkerGamma()

object NoneDialogSpec : CtorMarkerGamma()

object CancelDialogSpec : CtorMarkerGamma()

object ConfirmDialogSpec : CtorMarkerGamma()

object WarnDialogSpec : CtorMarkerGamma()
