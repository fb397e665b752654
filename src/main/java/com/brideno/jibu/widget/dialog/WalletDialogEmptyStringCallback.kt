package com.brideno.jibu.widget.dialog

internal object WalletDialogEmptyStringCallback : (String) -> Unit {

    override fun invoke(msg: String) {
    }
}
