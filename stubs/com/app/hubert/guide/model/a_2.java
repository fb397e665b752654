// Stand-in for NewbieGuide (com.app.hubert.guide, not served by Maven Central), under the shrunk names the code calls.
// Guide page: k() creates one; m(everywhereCancelable), l(enter animation), n(exit animation),
// a(view, shape, round, padding, options) adds a highlight.
package com.app.hubert.guide.model;

import android.view.View;
import android.view.animation.Animation;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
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

    public static a_2 k() {
        return new a_2();
    }

    public a_2 m(boolean everywhereCancelable) {
        this.everywhereCancelable = everywhereCancelable;
        return this;
    }

    public a_2 l(Animation enter) {
        this.enter = enter;
        return this;
    }

    public a_2 n(Animation exit) {
        this.exit = exit;
        return this;
    }

    public a_2 a(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        highlights.add(new Highlight(view, shape, round, padding, options));
        return this;
    }
}
