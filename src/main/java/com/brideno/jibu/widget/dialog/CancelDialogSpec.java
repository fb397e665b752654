package com.brideno.jibu.widget.dialog;

public final class CancelDialogSpec extends CtorMarkerGamma {
    public static final CancelDialogSpec INSTANCE;

    private CancelDialogSpec() {
        super(null);
    }

    static {
        CancelDialogSpec instance = new CancelDialogSpec();
        INSTANCE = instance;
    }
}
