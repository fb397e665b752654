// Stand-in for NewbieGuide (com.app.hubert.guide, not served by Maven Central), with the members the code calls.
// Guide page: newInstance() creates one; setEverywhereCancelable, setEnterAnimation, setExitAnimation,
// addHighLight(view, shape, round, padding, options) adds a highlight.
package com.app.hubert.guide.model;

import android.view.View;
import android.view.animation.Animation;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    boolean everywhereCancelable = true;
    Animation enter;
    Animation exit;
    final List<Highlight> highlights = new ArrayList<>();

    static final class Highlight {
        final View view;
        final HighLight.Shape shape;
        final int round;
        final int padding;
        final HighlightOptions options;

        Highlight(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
            this.view = view;
            this.shape = shape;
            this.round = round;
            this.padding = padding;
            this.options = options;
        }
    }

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setEverywhereCancelable(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    public GuidePage setEnterAnimation(Animation enter) {
        this.enter = enter;
        return this;
    }

    public GuidePage setExitAnimation(Animation exit) {
        this.exit = exit;
        return this;
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        highlights.add(new Highlight(view, shape, round, padding, options));
        return this;
    }
}
