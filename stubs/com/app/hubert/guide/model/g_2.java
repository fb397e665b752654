// Stand-in for NewbieGuide (com.app.hubert.guide, not served by Maven Central), under the shrunk names the code calls.
// Relative guide: a layout shown beside the highlight (gravity LEFT/TOP/RIGHT/BOTTOM, offset in px); d(view) runs once it is inflated.
package com.app.hubert.guide.model;

import android.view.View;

public class g_2 {
    final int layoutRes;
    final int gravity;
    final int offset;

    public g_2(int layoutRes, int gravity, int offset) {
        this.layoutRes = layoutRes;
        this.gravity = gravity;
        this.offset = offset;
    }

    public void d(View view) {
    }
}
