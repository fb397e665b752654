package com.brideno.jibu.widget.dialog;

public final class NoneDialogSpec extends CtorMarkerGamma {
    public static final NoneDialogSpec INSTANCE;

    private NoneDialogSpec() {
        super(null);
    }

    static {
        NoneDialogSpec instance = new NoneDialogSpec();
        INSTANCE = instance;
    }
}
