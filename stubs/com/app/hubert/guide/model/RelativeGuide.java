// Stand-in for NewbieGuide (com.app.hubert.guide, not served by Maven Central), with the members the code calls.
// Relative guide: a layout shown beside the highlight (gravity LEFT/TOP/RIGHT/BOTTOM, padding in px);
// onLayoutInflated(view) runs once it is inflated.
package com.app.hubert.guide.model;

import android.view.View;

public class RelativeGuide {
    final int layout;
    final int gravity;
    final int padding;

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    protected void onLayoutInflated(View view) {
    }
}
