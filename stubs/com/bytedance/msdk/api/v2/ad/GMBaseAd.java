// Stand-in for the GroMore (com.bytedance.msdk) base ad type: the getters the wrapper reads, plus the
// plain behaviour shared by the ad stand-ins (callbacks on the main thread, a labelled placeholder view).
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.Collections;
import java.util.List;

public abstract class GMBaseAd {
    /** How long a shown stand-in ad stays up before it reports closed. */
    public static final long SHOW_MILLIS = 1500L;
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Context context;
    protected final String unitId;
    protected boolean ready;
    private View shownView;

    protected GMBaseAd(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    protected static void post(Runnable r) {
        MAIN.post(r);
    }

    protected static void postDelayed(Runnable r) {
        MAIN.postDelayed(r, SHOW_MILLIS);
    }

    /** A plain view telling which kind of ad stands here. */
    protected View label(String kind) {
        TextView view = new TextView(context);
        view.setText("Ad: " + kind + " (" + unitId + ")");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF37474F);
        view.setMinHeight(120);
        return view;
    }

    /** Covers the activity's content with a labelled view until {@link #hideShown()}. */
    protected void showOver(Activity activity, String kind) {
        View content = activity.findViewById(android.R.id.content);
        if (content instanceof ViewGroup) {
            shownView = label(kind);
            ((ViewGroup) content).addView(shownView, new FrameLayout.LayoutParams(-1, -1));
        }
    }

    protected void hideShown() {
        if (shownView != null && shownView.getParent() instanceof ViewGroup) {
            ((ViewGroup) shownView.getParent()).removeView(shownView);
        }
        shownView = null;
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
        hideShown();
    }

    /**
     * Fixed values here, whatever ad loaded; the real SDK reports the network, price and bidding
     * lists of the actual fill.
     */
    public int getAdNetworkPlatformId() {
        return 1;
    }

    public String getAdNetworkRitId() {
        return unitId;
    }

    /** The stand-in's price in cents, as the SDK reports it. */
    public String getPreEcpm() {
        return "1000";
    }

    public GMAdEcpmInfo getBestEcpm() {
        return null;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return Collections.emptyList();
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return Collections.emptyList();
    }

    public List<Object> getAdLoadInfoList() {
        return Collections.emptyList();
    }
}
