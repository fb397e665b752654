// Stand-in for NewbieGuide (com.app.hubert.guide, not served by Maven Central), under the shrunk names the code calls.
// Click on a highlighted view: a(view, controller).
package com.app.hubert.guide.model;

import android.view.View;

import com.app.hubert.guide.core.f_2;

public interface b {
    void a(View view, f_2 controller);
}
