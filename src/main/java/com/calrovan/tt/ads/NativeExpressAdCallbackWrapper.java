/*
 * Passes every express native ad event straight on to a NativeAdPresenter, and after a successful
 * render also puts the ad's express view into the container of an ExpressContainerHolder. The
 * presenter is notified first in each case. The view is placed only when the holder has a
 * container and the ad returns a view.
 */
package com.calrovan.tt.ads;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;

final class NativeExpressAdCallbackWrapper implements GMNativeExpressAdListener {

    final NativeAdPresenter presenter;
    final ExpressContainerHolder container;
    final GMNativeAd nativeAd;

    NativeExpressAdCallbackWrapper(NativeAdPresenter presenter, ExpressContainerHolder container, GMNativeAd nativeAd) {
        this.presenter = presenter;
        this.container = container;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onAdClick() {
        presenter.onAdClick();
    }

    @Override
    public final void onAdShow() {
        presenter.onAdShow();
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        presenter.onRenderFail(view, msg, code);
    }

    @Override
    public final void onRenderSuccess(float width, float height) {
        presenter.onRenderSuccess(width, height);
        // Nothing is placed while the holder has no container; the presenter has already been told
        // of the render.
        if (container.expressContainer != null) {
            View expressView = nativeAd.getExpressView();
            int viewWidth;
            int viewHeight;
            // A match-parent by wrap-content size is kept; any other is scaled to the screen width
            if (width == ViewGroup.LayoutParams.MATCH_PARENT && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                viewWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                viewHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                viewWidth = UIUtils.getScreenWidth(presenter.context);
                // Height keeps the rendered aspect ratio: a 600 by 300 render on a 1080-pixel-wide
                // screen gives a view of 1080 by 540.
                viewHeight = (int)(viewWidth * height / width);
            }
            if (expressView != null) {
                if (expressView != null) {
                    // An Android view can have only one parent, so it is detached from any current
                    // one first; otherwise addView would throw.
                    ViewParent parent = expressView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(expressView);
                    }
                }
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(viewWidth, viewHeight);
                // Clears earlier content so that the container holds only this ad's view.
                container.expressContainer.removeAllViews();
                container.expressContainer.addView(expressView, lp);
            }
        }
    }
}
