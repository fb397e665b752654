/*
 * Builds a new ExtractListDialog on every invoke, so callers never share an instance.
 */
package com.brideno.jibu.widget.dialog

internal object ExtractListDialogProvider : Function0<ExtractListDialog> {
    override fun invoke(): ExtractListDialog {
        return ExtractListDialog()
    }
}
