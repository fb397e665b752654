// Stand-in for NewbieGuide (com.app.hubert.guide, not served by Maven Central), with the members the code calls.
// Guide controller: lays one page at a time over the activity's content; remove() removes the guide.
// A guide with a label shows once per install unless built with alwaysShow.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuideLayer;

public class Controller {
    private final Builder builder;
    private GuideLayer layer;
    private int index = -1;

    Controller(Builder builder) {
        this.builder = builder;
    }

    private SharedPreferences prefs(Activity activity) {
        return activity.getSharedPreferences("newbie_guide", Activity.MODE_PRIVATE);
    }

    void show() {
        Activity activity = builder.fragment.getActivity();
        if (activity == null || builder.pages.isEmpty()) return;
        if (!builder.alwaysShow && prefs(activity).getBoolean(builder.label, false)) return;
        prefs(activity).edit().putBoolean(builder.label, true).apply();
        showPage(0);
    }

    /** Goes on to the next page, or removes the guide after the last one. */
    public void next() {
        if (index + 1 < builder.pages.size()) showPage(index + 1); else remove();
    }

    private void showPage(int i) {
        Activity activity = builder.fragment.getActivity();
        if (activity == null) return;
        removeLayer();
        index = i;
        ViewGroup content = activity.findViewById(android.R.id.content);
        layer = new GuideLayer(activity, builder.pages.get(i), this);
        content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layer.enter();
    }

    private void removeLayer() {
        if (layer != null && layer.getParent() instanceof ViewGroup) {
            layer.exit();
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
        layer = null;
    }

    public void remove() {
        removeLayer();
    }
}
