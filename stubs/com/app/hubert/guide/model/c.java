// Stand-in for NewbieGuide (com.app.hubert.guide, not served by Maven Central), under the shrunk names the code calls.
// Highlight options builder: c(relativeGuide), b(clickListener), a() builds them.
package com.app.hubert.guide.model;

public class c {
    final HighlightOptions options = new HighlightOptions();

    public c c(g_2 relativeGuide) {
        options.relativeGuide = relativeGuide;
        return this;
    }

    public c b(b listener) {
        options.listener = listener;
        return this;
    }

    public HighlightOptions a() {
        return options;
    }
}
