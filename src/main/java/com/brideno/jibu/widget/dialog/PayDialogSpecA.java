package com.brideno.jibu.widget.dialog;

public final class PayDialogSpecA extends CtorMarkerBeta {
    public static final PayDialogSpecA INSTANCE;

    private PayDialogSpecA() {
        super(null);
    }

    static {
        PayDialogSpecA instance = new PayDialogSpecA();
        INSTANCE = instance;
    }
}
