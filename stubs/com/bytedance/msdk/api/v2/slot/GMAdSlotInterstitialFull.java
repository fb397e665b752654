// Stand-in for com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull (GroMore SDK); setters in GMAdSlotBase.Builder.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<GMAdSlotInterstitialFull, Builder> {
        /**
         * Unlike the SDK, the built slot keeps none of the builder's settings.
         */
        @Override
        public GMAdSlotInterstitialFull build() { return new GMAdSlotInterstitialFull(); }
    }
}
