// Stand-in for com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo (GroMore SDK); setters in GMAdSlotBase.Builder.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotRewardVideo extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<GMAdSlotRewardVideo, Builder> {
        /**
         * Unlike the SDK, the built slot keeps none of the builder's settings.
         */
        @Override
        public GMAdSlotRewardVideo build() { return new GMAdSlotRewardVideo(); }
    }
}
