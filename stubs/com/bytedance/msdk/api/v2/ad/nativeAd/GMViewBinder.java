// Stand-in for com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder (GroMore SDK): which ids of a
// native-ad layout hold which part; the stand-in ad reads none of them.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {
    public final int layoutId;

    private GMViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public static class Builder {
        private final int layoutId;

        public Builder(int layoutId) { this.layoutId = layoutId; }
        /**
         * Ids are dropped here; the real binder keeps them for the native ad to fill.
         */
        public Builder titleId(int id) { return this; }
        public Builder sourceId(int id) { return this; }
        public Builder descriptionTextId(int id) { return this; }
        public Builder mainImageId(int id) { return this; }
        public Builder mediaViewIdId(int id) { return this; }
        public Builder logoLayoutId(int id) { return this; }
        public Builder callToActionId(int id) { return this; }
        public Builder iconImageId(int id) { return this; }
        public GMViewBinder build() { return new GMViewBinder(layoutId); }
    }
}
