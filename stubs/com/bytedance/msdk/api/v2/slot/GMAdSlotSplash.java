// Stand-in for com.bytedance.msdk.api.v2.slot.GMAdSlotSplash (GroMore SDK); setters in GMAdSlotBase.Builder.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<GMAdSlotSplash, Builder> {
        /**
         * Unlike the SDK, the built slot keeps none of the builder's settings.
         */
        @Override
        public GMAdSlotSplash build() { return new GMAdSlotSplash(); }
    }
}
