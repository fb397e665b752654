// Stand-in for com.bytedance.msdk.api.v2.slot.GMAdSlotBanner (GroMore SDK); setters in GMAdSlotBase.Builder.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<GMAdSlotBanner, Builder> {
        @Override
        public GMAdSlotBanner build() { return new GMAdSlotBanner(); }
    }
}
