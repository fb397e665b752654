package com.brideno.jibu.widget.dialog;

public final class ConfirmDialogSpec extends CtorMarkerGamma {
    public static final ConfirmDialogSpec INSTANCE;

    private ConfirmDialogSpec() {
        super(null);
    }

    static {
        ConfirmDialogSpec instance = new ConfirmDialogSpec();
        INSTANCE = instance;
    }
}
