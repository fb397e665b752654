package com.brideno.jibu.widget.dialog;

public final class PayDialogSpecC extends CtorMarkerBeta {
    public static final PayDialogSpecC INSTANCE;

    private PayDialogSpecC() {
        super(null);
    }

    static {
        PayDialogSpecC instance = new PayDialogSpecC();
        INSTANCE = instance;
    }
}
