/*
 * Each click on the bound view shows the native ad's dislike dialog, then registers the
 * NativeAdPresenter as that dialog's callback, again on every click.
 */
package com.calrovan.tt.ads;

import android.view.View;

import com.bytedance.msdk.api.v2.GMAdDislike;

final class DislikeClickListener implements android.view.View.OnClickListener {

    final NativeAdPresenter presenter;
    final GMAdDislike dislike;

    DislikeClickListener(NativeAdPresenter presenter, GMAdDislike dislike) {
        this.presenter = presenter;
        this.dislike = dislike;
    }

    @Override
    public final void onClick(View v) {
        dislike.showDislikeDialog();
        dislike.setDislikeCallback(presenter);
    }
}
