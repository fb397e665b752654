package com.brideno.jibu.widget.dialog;

public final class TipDialogSpecB extends CtorMarkerAlpha {
    public static final TipDialogSpecB INSTANCE;

    private TipDialogSpecB() {
        super(null);
    }

    static {
        TipDialogSpecB instance = new TipDialogSpecB();
        INSTANCE = instance;
    }
}
