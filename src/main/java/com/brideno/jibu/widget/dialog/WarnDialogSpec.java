package com.brideno.jibu.widget.dialog;

public final class WarnDialogSpec extends CtorMarkerGamma {
    public static final WarnDialogSpec INSTANCE;

    private WarnDialogSpec() {
        super(null);
    }

    static {
        WarnDialogSpec instance = new WarnDialogSpec();
        INSTANCE = instance;
    }
}
