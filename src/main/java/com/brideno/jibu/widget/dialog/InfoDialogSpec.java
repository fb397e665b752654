package com.brideno.jibu.widget.dialog;

public final class InfoDialogSpec extends CtorMarkerGamma {
    public static final InfoDialogSpec INSTANCE;

    private InfoDialogSpec() {
        super(null);
    }

    static {
        InfoDialogSpec instance = new InfoDialogSpec();
        INSTANCE = instance;
    }
}
