// Stand-in for NewbieGuide (com.app.hubert.guide, not served by Maven Central), under the shrunk names the code calls.
// Guide builder: d(label), b(alwaysShow), a(page), e() shows the guide and returns its controller.
package com.app.hubert.guide.core;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.model.a_2;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    final Fragment fragment;
    String label = "";
    boolean alwaysShow;
    final List<a_2> pages = new ArrayList<>();

    public Builder(Fragment fragment) {
        this.fragment = fragment;
    }

    public Builder d(String label) {
        this.label = label;
        return this;
    }

    public Builder b(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public Builder a(a_2 page) {
        pages.add(page);
        return this;
    }

    public f_2 e() {
        f_2 controller = new f_2(this);
        controller.show();
        return controller;
    }
}
