// Stand-in for com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd (GroMore SDK): an express ad whose
// render() reports success on the main thread with a labelled view, then reports shown.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.nativeAd.TTNativeAdAppInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;

import java.util.Collections;
import java.util.List;

public class GMNativeAd extends GMBaseAd {
    private GMNativeAdListener listener;
    private View expressView;

    public GMNativeAd(Context context, String unitId) {
        super(context, unitId);
        ready = true;
    }

    /**
     * These return fixed values whatever was loaded, while the SDK returns those of the loaded ad.
     */
    public boolean isExpressAd() { return true; }
    public int getAdImageMode() { return 3; }
    public List<String> getImageList() { return Collections.emptyList(); }
    public String getImageUrl() { return null; }
    public String getIconUrl() { return null; }
    public String getTitle() { return "Ad"; }
    public String getDescription() { return "native ad"; }
    public String getSource() { return ""; }
    public String getActionText() { return ""; }
    public int getInteractionType() { return 0; }
    public TTNativeAdAppInfo getNativeAdAppInfo() { return null; }
    public boolean hasDislike() { return false; }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) { }

    public GMAdDislike getDislikeDialog(Activity activity) { return new GMAdDislike(); }

    public void setNativeAdListener(GMNativeAdListener listener) { this.listener = listener; }

    public void setVideoListener(GMVideoListener listener) { }

    /**
     * Empty here, like setDislikeCallback and setVideoListener, so no click, dislike or video
     * events come from this stub, unlike the SDK.
     */
    public void registerView(ViewGroup root, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) { }

    public void render() {
        post(() -> {
            expressView = label("native");
            if (listener instanceof GMNativeExpressAdListener) {
                ((GMNativeExpressAdListener) listener).onRenderSuccess(-1, -2);
            }
            if (listener != null) listener.onAdShow();
        });
    }

    public View getExpressView() { return expressView; }
}
