// Stand-in for NewbieGuide (com.app.hubert.guide, not served by Maven Central), with the members the code calls.
// Options of one highlight: the guide laid beside it and its click listener; built with HighlightOptions.Builder
// (setRelativeGuide, setOnClickListener, build).
package com.app.hubert.guide.model;

import com.app.hubert.guide.listener.OnHighlightClickListener;

public class HighlightOptions {
    RelativeGuide relativeGuide;
    OnHighlightClickListener listener;

    public static class Builder {
        private final HighlightOptions options = new HighlightOptions();

        public Builder setRelativeGuide(RelativeGuide relativeGuide) {
            options.relativeGuide = relativeGuide;
            return this;
        }

        public Builder setOnClickListener(OnHighlightClickListener listener) {
            options.listener = listener;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
