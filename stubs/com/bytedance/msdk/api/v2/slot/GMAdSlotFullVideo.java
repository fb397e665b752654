// Stand-in for com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo (GroMore SDK); setters in GMAdSlotBase.Builder.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotFullVideo extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<GMAdSlotFullVideo, Builder> {
        /**
         * Unlike the SDK, the built slot keeps none of the builder's settings.
         */
        @Override
        public GMAdSlotFullVideo build() { return new GMAdSlotFullVideo(); }
    }
}
