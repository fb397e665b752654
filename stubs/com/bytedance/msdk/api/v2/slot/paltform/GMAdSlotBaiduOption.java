// Stand-in for com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption (GroMore SDK; its own spelling).
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdSlotBaiduOption {
    public static class Builder {
        /**
         * Unlike the SDK's builder, this one sets nothing, so every option is empty.
         */
        public GMAdSlotBaiduOption build() { return new GMAdSlotBaiduOption(); }
    }
}
