// Stand-in for NewbieGuide (com.app.hubert.guide, not served by Maven Central), with the members the code calls.
// Guide builder: setLabel, alwaysShow, addGuidePage; show() shows the guide and returns its controller.
package com.app.hubert.guide.core;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    final Fragment fragment;
    String label = "";
    boolean alwaysShow;
    final List<GuidePage> pages = new ArrayList<>();

    public Builder(Fragment fragment) {
        this.fragment = fragment;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public Controller show() {
        Controller controller = new Controller(this);
        controller.show();
        return controller;
    }
}
