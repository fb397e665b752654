// Stand-in for com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption (GroMore SDK; its own spelling).
package com.bytedance.msdk.api.v2.slot.paltform;

import android.widget.FrameLayout;

public class GMAdSlotGDTOption {
    public static class Builder {
        /**
         * The params are ignored here, while the SDK uses them to place the logo on native ads.
         */
        public Builder setNativeAdLogoParams(FrameLayout.LayoutParams params) { return this; }
        public GMAdSlotGDTOption build() { return new GMAdSlotGDTOption(); }
    }
}
