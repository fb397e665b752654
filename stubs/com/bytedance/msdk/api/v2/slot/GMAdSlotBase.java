// Stand-in for the GroMore (com.bytedance.msdk) ad-slot types: one builder with every setter the
// wrapper calls; the stand-in ads ignore the values.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.AdmobNativeAdOptions;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.Map;

public abstract class GMAdSlotBase {
    @SuppressWarnings("unchecked")
    public abstract static class Builder<S, B extends Builder<S, B>> {
        /**
         * Every setter here ignores its argument and returns the builder, while the SDK's builders
         * keep each value in the built slot.
         */
        public B setMuted(boolean muted) { return (B) this; }
        public B setVolume(float volume) { return (B) this; }
        public B setGMAdSlotGDTOption(GMAdSlotGDTOption option) { return (B) this; }
        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) { return (B) this; }
        public B setAdmobNativeAdOptions(AdmobNativeAdOptions options) { return (B) this; }
        public B setDownloadType(int type) { return (B) this; }
        public B setCustomData(Map<String, String> data) { return (B) this; }
        public B setRewardName(String name) { return (B) this; }
        public B setRewardAmount(int amount) { return (B) this; }
        public B setUserID(String userId) { return (B) this; }
        public B setUseSurfaceView(boolean use) { return (B) this; }
        public B setOrientation(int orientation) { return (B) this; }
        public B setImageAdSize(int width, int height) { return (B) this; }
        public B setTimeOut(int millis) { return (B) this; }
        public B setSplashButtonType(int type) { return (B) this; }
        public B setBannerSize(int size) { return (B) this; }
        public B setRefreshTime(int seconds) { return (B) this; }
        public B setAllowShowCloseBtn(boolean allow) { return (B) this; }
        public B setAdStyleType(int type) { return (B) this; }
        public B setAdCount(int count) { return (B) this; }
        public abstract S build();
    }
}
