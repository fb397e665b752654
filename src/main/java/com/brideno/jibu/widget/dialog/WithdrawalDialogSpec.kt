package com.brideno.jibu.widget.dialog

/**
 * The states WithdrawalsDialog.renderStateOf shows: Confirm the red packet to open, Info while the
 * withdrawal runs, Paid once it is paid (with the offer to double it by video), Doubled once
 * doubled, Warn a failure.
 */
sealed class WithdrawalDialogSpec

/**
 * These are objects, so renderStateOf compares them with ==. Each one shows exactly one layout.
 */
object InfoDialogSpec : WithdrawalDialogSpec()

object PaidDialogSpec : WithdrawalDialogSpec()

object DoubledDialogSpec : WithdrawalDialogSpec()

object ConfirmDialogSpec : WithdrawalDialogSpec()

object WarnDialogSpec : WithdrawalDialogSpec()
