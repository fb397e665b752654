// Stand-in for com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial (GroMore SDK); setters in GMAdSlotBase.Builder.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitial extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<GMAdSlotInterstitial, Builder> {
        /**
         * Unlike the SDK, the built slot keeps none of the builder's settings.
         */
        @Override
        public GMAdSlotInterstitial build() { return new GMAdSlotInterstitial(); }
    }
}
