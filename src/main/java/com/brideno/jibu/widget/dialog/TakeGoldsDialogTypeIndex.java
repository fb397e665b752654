package com.brideno.jibu.widget.dialog;

public abstract class TakeGoldsDialogTypeIndex {
    // Switch case index for each TakeGoldsDialogType, keyed by ordinal
    public static final int[] TYPE_INDEX = new int[TakeGoldsDialogType.values().length];

    static {
        TYPE_INDEX[TakeGoldsDialogType.GOLDS_POP.ordinal()] = 1;
        TYPE_INDEX[TakeGoldsDialogType.NEW_USER.ordinal()] = 2;
    }
}
