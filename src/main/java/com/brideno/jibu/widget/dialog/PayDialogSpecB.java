package com.brideno.jibu.widget.dialog;

public final class PayDialogSpecB extends CtorMarkerBeta {
    public static final PayDialogSpecB INSTANCE;

    private PayDialogSpecB() {
        super(null);
    }

    static {
        PayDialogSpecB instance = new PayDialogSpecB();
        INSTANCE = instance;
    }
}
