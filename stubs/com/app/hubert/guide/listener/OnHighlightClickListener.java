// Stand-in for NewbieGuide (com.app.hubert.guide, not served by Maven Central), with the members the code calls.
// Click on a highlighted view: onClick(view, controller).
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnHighlightClickListener {
    void onClick(View view, Controller controller);
}
