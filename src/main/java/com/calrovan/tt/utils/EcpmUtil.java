package com.calrovan.tt.utils;

import android.text.TextUtils;

public final class EcpmUtil {

    private EcpmUtil() {
    }

    /**
     * The SDK's pre-eCPM string (in fen) as yuan; an empty or missing one gives 0.
     */
    public static double parsePreEcpm(String preEcpm) {
        // A non-numeric string throws NumberFormatException; for example, "1250" gives 12.5.
        return TextUtils.isEmpty(preEcpm) ? 0 : Double.parseDouble(preEcpm) / 100.0;
    }
}
