package com.brideno.jibu.widget.dialog;

public final class TipDialogSpecA extends CtorMarkerAlpha {
    public static final TipDialogSpecA INSTANCE;

    private TipDialogSpecA() {
        super(null);
    }

    static {
        TipDialogSpecA instance = new TipDialogSpecA();
        INSTANCE = instance;
    }
}
