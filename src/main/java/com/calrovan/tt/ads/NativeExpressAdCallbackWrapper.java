package com.calrovan.tt.ads;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;

/**
 * Forwards express ad events to NativeAdPresenter and, on a successful render, places the rendered
 * view into the holder's container.
 */
final class NativeExpressAdCallbackWrapper implements GMNativeExpressAdListener {

    final NativeAdPresenter listener;
    final ExpressContainerHolder container;
    final GMNativeAd nativeAd;

    NativeExpressAdCallbackWrapper(NativeAdPresenter listener, ExpressContainerHolder container, GMNativeAd nativeAd) {
        this.listener = listener;
        this.container = container;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onAdClick() {
        listener.onAdClick();
    }

    @Override
    public final void onAdShow() {
        listener.onAdShow();
    }

    @Override
    public final void onRenderFail(View view, String s, int i) {
        listener.onRenderFail(view, s, i);
    }

    @Override
    public final void onRenderSuccess(float width, float height) {
        // The presenter is notified before the view is placed, even when there is no container to
        // place it in.
        listener.onRenderSuccess(width, height);
        if (container.expressContainer != null) {
            View expressView = nativeAd.getExpressView();
            int width2;
            int height2;
            // -1/-2 mean MATCH_PARENT/WRAP_CONTENT; otherwise scale to screen width
            if (width == -1 && height == -2) {
                width2 = -1;
                height2 = -2;
            } else {
                // Example: with a screen width of 1080 and a rendered size of 600x300, the height
                // is 540. A width of 0 gives a height of Infinity or NaN before the int cast.
                width2 = UIUtils.getScreenWidth(listener.context);
                height2 = (int)(width2 * height / width);
            }
            if (expressView != null) {
                if (expressView != null) {
                    ViewParent parent = expressView.getParent();
                    // A view can have only one parent, so it is detached from its old parent
                    // first; otherwise addView would throw.
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(expressView);
                    }
                }
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width2, height2);
                // The container shows at most one express view at a time.
                container.expressContainer.removeAllViews();
                container.expressContainer.addView(expressView, lp);
            }
        }
    }
}
