/*
 * Takes the result of a native-ad load from the ad SDK, picks a layout for the first returned ad,
 * builds and binds its view, and places it centred in a given RelativeLayout. One object serves as
 * the load, show and click, dislike, express-render and video callback, so every SDK event lands
 * here. Each event becomes a tracking event plus, where it applies, a call on the
 * FAdsNativeListener. Control runs from onAdLoaded either into inflateExpressView, which starts
 * SDK rendering, or into a layout-specific branch that ends in bindAdView, which registers the
 * clickable views with the SDK. The field nativeAd is set only after a view is built, and the id
 * and eCPM helpers read it, so events fired before that report empty ids and zero eCPM.
 */
package com.calrovan.tt.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.nativeAd.TTNativeAdAppInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.mdid.iidentifier.ui.Bi;
import com.calrovan.tt.R;
import com.calrovan.tt.bi.track.FAdsEventClick;
import com.calrovan.tt.bi.track.FAdsEventClose;
import com.calrovan.tt.bi.track.FAdsEventFail;
import com.calrovan.tt.bi.track.FAdsEventImpression;
import com.calrovan.tt.bi.track.FAdsEventInfo;
import com.calrovan.tt.bi.track.FAdsEventInfo1;
import com.calrovan.tt.bi.track.FAdsEventInventory;
import com.calrovan.tt.ui.FAdsNativeListener;
import com.calrovan.tt.ui.FAdsNativeListenerImpl;
import com.calrovan.tt.utils.AdLogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Several of the implemented callbacks have empty bodies: onShow, onCancel, onRefuse and all video
 * callbacks, so those SDK events are neither tracked nor forwarded.
 */
public final class NativeAdPresenter implements GMDislikeCallback, GMNativeAdListener, GMNativeAdLoadCallback, GMNativeExpressAdListener, GMVideoListener {

    /**
     * Gets ready, click and failure calls; onAdLoad and onAdClose are sent only when it is an
     * FAdsNativeListenerImpl.
     */
    FAdsNativeListener listener;
    /**
     * Held strongly and used for inflation, Glide loads, the Activity casts for dislike and the
     * context name sent with tracking.
     */
    Context context;
    /**
     * Checked before every listener call; the listener is notified only while get() still returns
     * the context.
     */
    WeakReference<Context> contextRef;
    /**
     * Host for the ad view; it is emptied and refilled on a successful load and emptied on
     * dislike. If it is null, onAdLoaded reports a failure.
     */
    RelativeLayout container;
    String scene;
    /**
     * Read only to log its load info after a failed load.
     */
    GMUnifiedNativeAd unifiedAd;
    /**
     * Assigned in onAdLoaded only once a view exists; the platform id, rit id and eCPM helpers
     * fall back to empty or zero while it is null.
     */
    GMNativeAd nativeAd;
    /**
     * Sent with the fail, impression, click, close and inventory events and with
     * Bi.keyEventReport.
     */
    String placementId;

    /**
     * Only stores its arguments; nothing is loaded or shown here, and nativeAd stays null until
     * onAdLoaded builds a view.
     */
    public NativeAdPresenter(Context context, GMUnifiedNativeAd unifiedAd, RelativeLayout container, FAdsNativeListener listener, String placementId, String scene) {
        this.context = context;
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
        this.placementId = placementId;
        this.scene = scene;
        this.unifiedAd = unifiedAd;
        this.container = container;
    }

    /**
     * Used as the context-name field of tracking events; an empty string when there is no context.
     */
    private String getContextName() {
        if (context == null) return "";
        return context.getClass().getName();
    }

    /**
     * Flattens the permission map into one line per entry, e.g. {CAMERA=use camera} gives "CAMERA
     * : use camera \n"; a null map gives an empty string.
     */
    private static String permissionsToString(Map<String, String> map) {
        if (map == null) return "";
        StringBuffer buffer = new StringBuffer();
        for (String key : map.keySet()) {
            String value = map.get(key);
            buffer.append(key).append(" : ").append(value).append(" \n");
        }
        return buffer.toString();
    }

    /**
     * A null holder makes this a no-op; the app-info block is shown only when the ad carries app
     * info and is hidden otherwise.
     */
    private static void bindAppInfo(GMNativeAd nativeAd, NativeAdViewHolder viewHolder) {
        if (viewHolder == null) {
            return;
        }
        if (nativeAd == null || nativeAd.getNativeAdAppInfo() == null) {
            viewHolder.appInfo.setVisibility(View.GONE);
        } else {
            viewHolder.appInfo.setVisibility(View.VISIBLE);
            TTNativeAdAppInfo nativeAdAppInfo = nativeAd.getNativeAdAppInfo();
            // Each value is appended after a fixed label by string concatenation, so a null field
            // from the app info shows as the text null.
            viewHolder.appName.setText("应用名称：" + nativeAdAppInfo.getAppName());
            viewHolder.authorName.setText("开发者：" + nativeAdAppInfo.getAuthorName());
            viewHolder.packageSize.setText("包大小：" + nativeAdAppInfo.getPackageSizeBytes());
            viewHolder.permissionsUrl.setText("权限url:" + nativeAdAppInfo.getPermissionsUrl());
            viewHolder.privacyAgreement.setText("隐私url：" + nativeAdAppInfo.getPrivacyAgreement());
            viewHolder.versionName.setText("版本号：" + nativeAdAppInfo.getVersionName());
            // The permission map is flattened by permissionsToString, one entry per line.
            viewHolder.permissionsContent.setText("权限内容:" + permissionsToString(nativeAdAppInfo.getPermissionsMap()));
        }
    }

    /**
     * Only the first ad in the list is shown; any further ads in the list are ignored.
     */
    @Override
    public void onAdLoaded(@NonNull List<GMNativeAd> nativeAdList) {
        if (nativeAdList == null || nativeAdList.isEmpty()) {
            reportAdFailed();
            return;
        }
        GMNativeAd ad = nativeAdList.get(0);
        // A null first ad or a missing container goes to reportAdFailed without building any view.
        if (ad == null || container == null) {
            reportAdFailed();
            return;
        }
        int layoutType;
        // Express ads take layout 6, which the SDK renders itself through inflateExpressView;
        // other ads map their image mode to a layout number below.
        if (ad != null && ad.isExpressAd()) {
            layoutType = 6;
        } else {
            // 按图片模式选择布局
            int mode = ad == null ? 0 : ad.getAdImageMode();
            // Mapping traced: mode 2 gives layout 2 (small image), 3 gives 3 (large image), 4
            // gives 1 (three images), 5 gives 4 (video), 16 gives 5 (vertical image) and 15 gives
            // 7, which shares the video branch.
            if (mode == 2) {
                layoutType = 2;
            } else if (mode == 3) {
                layoutType = 3;
            } else if (mode == 4) {
                layoutType = 1;
            } else if (mode == 5) {
                layoutType = 4;
            } else {
                if (mode == 16) {
                    layoutType = 5;
                } else if (mode == 15) {
                    layoutType = 7;
                } else {
                    // Layout 0 matches no case in the switch, so view stays null and the ad is
                    // reported as failed.
                    layoutType = 0;
                }
            }
        }

        View view = null;
        switch (layoutType) {
            case 1:
                // Inflated without a parent; layout params are supplied later when the view is
                // added to the container.
                view = LayoutInflater.from(context).inflate(R.layout.listitem_ad_group_pic, null, false);
                NativeAdThreeImageHolder threeHolder = new NativeAdThreeImageHolder();
                threeHolder.title = view.findViewById(R.id.tv_listitem_ad_title);
                threeHolder.source = view.findViewById(R.id.tv_listitem_ad_source);
                threeHolder.description = view.findViewById(R.id.tv_listitem_ad_desc);
                threeHolder.image1 = view.findViewById(R.id.iv_listitem_image1);
                threeHolder.image2 = view.findViewById(R.id.iv_listitem_image2);
                threeHolder.image3 = view.findViewById(R.id.iv_listitem_image3);
                threeHolder.icon = view.findViewById(R.id.iv_listitem_icon);
                threeHolder.dislike = view.findViewById(R.id.iv_listitem_dislike);
                threeHolder.creativeButton = view.findViewById(R.id.btn_listitem_creative);

                threeHolder.appInfo = view.findViewById(R.id.app_info);
                threeHolder.appName = view.findViewById(R.id.app_name);
                threeHolder.authorName = view.findViewById(R.id.author_name);
                threeHolder.packageSize = view.findViewById(R.id.package_size);
                threeHolder.permissionsUrl = view.findViewById(R.id.permissions_url);
                threeHolder.permissionsContent = view.findViewById(R.id.permissions_content);
                threeHolder.privacyAgreement = view.findViewById(R.id.privacy_agreement);
                threeHolder.versionName = view.findViewById(R.id.version_name);
                // The binder's IDs must match the inflated layout so the SDK can locate the same
                // views; only image1 is named as the main image here.
                GMViewBinder threeViewBinder = new GMViewBinder.Builder(R.layout.listitem_ad_group_pic)
                        .titleId(R.id.tv_listitem_ad_title)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .mainImageId(R.id.iv_listitem_image1)
                        .logoLayoutId(R.id.tt_ad_logo)
                        .callToActionId(R.id.btn_listitem_creative)
                        .iconImageId(R.id.iv_listitem_icon)
                        .build();
                view.setTag(threeHolder);
                // Binding runs before image loading; the three images are loaded only when the ad
                // returns at least three URLs, and each null URL is skipped.
                bindAdView(view, threeHolder, ad, threeViewBinder);
                // For example, a list of two URLs loads no images at all, while four URLs load the
                // first three.
                if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
                    String image1 = ad.getImageList().get(0);
                    String image2 = ad.getImageList().get(1);
                    String image3 = ad.getImageList().get(2);
                    if (image1 != null) {
                        Glide.with(context).load(image1).into(threeHolder.image1);
                    }
                    if (image2 != null) {
                        Glide.with(context).load(image2).into(threeHolder.image2);
                    }
                    if (image3 != null) {
                        Glide.with(context).load(image3).into(threeHolder.image3);
                    }
                }
                break;
            case 2:
                // Small-image layout; its holder and binder name the single image view
                // iv_listitem_image.
                view = LayoutInflater.from(context).inflate(R.layout.listitem_ad_small_pic, null, false);
                ImageAdHolder smallImageHolder = new ImageAdHolder();
                smallImageHolder.title = view.findViewById(R.id.tv_listitem_ad_title);
                smallImageHolder.source = view.findViewById(R.id.tv_listitem_ad_source);
                smallImageHolder.description = view.findViewById(R.id.tv_listitem_ad_desc);
                smallImageHolder.image = view.findViewById(R.id.iv_listitem_image);
                smallImageHolder.icon = view.findViewById(R.id.iv_listitem_icon);
                smallImageHolder.dislike = view.findViewById(R.id.iv_listitem_dislike);
                smallImageHolder.creativeButton = view.findViewById(R.id.btn_listitem_creative);

                smallImageHolder.appInfo = view.findViewById(R.id.app_info);
                smallImageHolder.appName = view.findViewById(R.id.app_name);
                smallImageHolder.authorName = view.findViewById(R.id.author_name);
                smallImageHolder.packageSize = view.findViewById(R.id.package_size);
                smallImageHolder.permissionsUrl = view.findViewById(R.id.permissions_url);
                smallImageHolder.permissionsContent = view.findViewById(R.id.permissions_content);
                smallImageHolder.privacyAgreement = view.findViewById(R.id.privacy_agreement);
                smallImageHolder.versionName = view.findViewById(R.id.version_name);
                GMViewBinder smallBinder = new GMViewBinder.Builder(R.layout.listitem_ad_small_pic)
                        .titleId(R.id.tv_listitem_ad_title)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .mainImageId(R.id.iv_listitem_image)
                        .logoLayoutId(R.id.tt_ad_logo)
                        .callToActionId(R.id.btn_listitem_creative)
                        .iconImageId(R.id.iv_listitem_icon)
                        .build();
                view.setTag(smallImageHolder);
                bindAdView(view, smallImageHolder, ad, smallBinder);
                // The main image is loaded only when the ad returns an image URL.
                if (ad.getImageUrl() != null) {
                    Glide.with(context).load(ad.getImageUrl()).into(smallImageHolder.image);
                }
                break;
            case 3:
                // Large-image layout, built the same way as the small one but with its own layout
                // resource.
                view = LayoutInflater.from(context).inflate(R.layout.listitem_ad_large_pic, null, false);
                NativeAdSingleImageHolder singleImageHolder = new NativeAdSingleImageHolder();
                singleImageHolder.title = view.findViewById(R.id.tv_listitem_ad_title);
                singleImageHolder.description = view.findViewById(R.id.tv_listitem_ad_desc);
                singleImageHolder.source = view.findViewById(R.id.tv_listitem_ad_source);
                singleImageHolder.image = view.findViewById(R.id.iv_listitem_image);
                singleImageHolder.icon = view.findViewById(R.id.iv_listitem_icon);
                singleImageHolder.dislike = view.findViewById(R.id.iv_listitem_dislike);
                singleImageHolder.creativeButton = view.findViewById(R.id.btn_listitem_creative);

                singleImageHolder.appInfo = view.findViewById(R.id.app_info);
                singleImageHolder.appName = view.findViewById(R.id.app_name);
                singleImageHolder.authorName = view.findViewById(R.id.author_name);
                singleImageHolder.packageSize = view.findViewById(R.id.package_size);
                singleImageHolder.permissionsUrl = view.findViewById(R.id.permissions_url);
                singleImageHolder.permissionsContent = view.findViewById(R.id.permissions_content);
                singleImageHolder.privacyAgreement = view.findViewById(R.id.privacy_agreement);
                singleImageHolder.versionName = view.findViewById(R.id.version_name);
                GMViewBinder singleImageBinder = new GMViewBinder.Builder(R.layout.listitem_ad_large_pic)
                        .titleId(R.id.tv_listitem_ad_title)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .mainImageId(R.id.iv_listitem_image)
                        .callToActionId(R.id.btn_listitem_creative)
                        .logoLayoutId(R.id.tt_ad_logo)
                        .iconImageId(R.id.iv_listitem_icon)
                        .build();
                view.setTag(singleImageHolder);
                bindAdView(view, singleImageHolder, ad, singleImageBinder);
                if (ad.getImageUrl() != null) {
                    Glide.with(context).load(ad.getImageUrl()).into(singleImageHolder.image);
                }
                break;
            case 4:
            case 7:
                // Layouts 4 and 7 share the video layout. Exceptions are caught inside, so this
                // returns null if inflation failed, or the inflated view if a later step failed.
                view = inflateVideoView(null, ad);
                break;
            case 5:
                // Vertical-image layout, built like the single-image cases.
                view = LayoutInflater.from(context).inflate(R.layout.listitem_ad_vertical_pic, null, false);
                ImageBannerHolder bannerHolder = new ImageBannerHolder();
                bannerHolder.title = view.findViewById(R.id.tv_listitem_ad_title);
                bannerHolder.source = view.findViewById(R.id.tv_listitem_ad_source);
                bannerHolder.description = view.findViewById(R.id.tv_listitem_ad_desc);
                bannerHolder.image = view.findViewById(R.id.iv_listitem_image);
                bannerHolder.icon = view.findViewById(R.id.iv_listitem_icon);
                bannerHolder.dislike = view.findViewById(R.id.iv_listitem_dislike);
                bannerHolder.creativeButton = view.findViewById(R.id.btn_listitem_creative);

                bannerHolder.appInfo = view.findViewById(R.id.app_info);
                bannerHolder.appName = view.findViewById(R.id.app_name);
                bannerHolder.authorName = view.findViewById(R.id.author_name);
                bannerHolder.packageSize = view.findViewById(R.id.package_size);
                bannerHolder.permissionsUrl = view.findViewById(R.id.permissions_url);
                bannerHolder.permissionsContent = view.findViewById(R.id.permissions_content);
                bannerHolder.privacyAgreement = view.findViewById(R.id.privacy_agreement);
                bannerHolder.versionName = view.findViewById(R.id.version_name);
                GMViewBinder bannerBinder = new GMViewBinder.Builder(R.layout.listitem_ad_vertical_pic)
                        .titleId(R.id.tv_listitem_ad_title)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .mainImageId(R.id.iv_listitem_image)
                        .iconImageId(R.id.iv_listitem_icon)
                        .callToActionId(R.id.btn_listitem_creative)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .logoLayoutId(R.id.tt_ad_logo)
                        .build();
                view.setTag(bannerHolder);
                bindAdView(view, bannerHolder, ad, bannerBinder);
                if (ad.getImageUrl() != null) {
                    Glide.with(context).load(ad.getImageUrl()).into(bannerHolder.image);
                }
                break;
            case 6:
                // As with video, exceptions are caught inside; a null result means inflation
                // itself failed.
                view = inflateExpressView(null, ad);
                break;
        }

        // nativeAd is recorded only here, so tracking ids are filled in only after a view exists;
        // old children are removed so the container shows one ad at a time.
        if (view != null) {
            this.nativeAd = ad;
            container.removeAllViews();
            // Full width, content height, centred both ways inside the container.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            container.addView(view, params);
        } else {
            reportAdFailed();
        }
    }

    /**
     * Returns the SDK's platform id turned into text by concatenation, or an empty string while no
     * ad is held.
     */
    private String getPlatformId() {
        if (nativeAd == null) return "";
        return nativeAd.getAdNetworkPlatformId() + "";
    }

    /**
     * Same pattern for the network rit id.
     */
    private String getRitId() {
        if (nativeAd == null) return "";
        return nativeAd.getAdNetworkRitId() + "";
    }

    /**
     * Divides the SDK's pre-eCPM string by 100; e.g. "1500" gives 15.0. No ad, or an empty or null
     * string, gives 0.
     */
    private double getEcpm() {
        if (nativeAd == null) return 0;
        if (TextUtils.isEmpty(nativeAd.getPreEcpm())) return 0;

        return Double.parseDouble(nativeAd.getPreEcpm()) / 100;
    }

    /**
     * Shared failure path for problems found in onAdLoaded: records a fail event with a fixed
     * message and an empty error code, then notifies the listener. The same message is used for
     * every cause that reaches here.
     */
    private void reportAdFailed() {
        FAdsEventFail.track("native", scene, placementId, getContextName(), getPlatformId(), "on FeedAdLoaded: ad is null!", "", getRitId());
        if (contextRef != null && contextRef.get() != null && listener != null) {
            listener.onAdFailed("on FeedAdLoaded: ad is null!");
        }
    }

    /**
     * The view argument is overwritten at once; on an exception the method returns whatever was
     * assigned so far.
     */
    private View inflateExpressView(View view, @NonNull GMNativeAd ad) {
        try {
            view = LayoutInflater.from(context).inflate(R.layout.listitem_ad_native_express, null, false);
            ExpressContainerHolder expressHolder = new ExpressContainerHolder();
            expressHolder.expressContainer = view.findViewById(R.id.iv_listitem_express);
            view.setTag(expressHolder);
            // The dislike callback needs the context as an Activity; a context of another type
            // makes the cast throw, which the catch below absorbs after the view has been
            // inflated.
            if (ad.hasDislike()) {
                ad.setDislikeCallback((Activity) context, this);
            }
            // The express listener is a wrapper built from this presenter, the holder and the ad,
            // not this object directly.
            GMNativeExpressAdListener adListener = new NativeExpressAdCallbackWrapper(this, expressHolder, ad);
            ad.setNativeAdListener(adListener);
            ad.setVideoListener(this);
            // Rendering results arrive later through the express listener, not as a return value.
            ad.render();// 调用render开始渲染广告
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Same error handling as inflateExpressView: the view argument is replaced, and a caught
     * exception leaves whatever was assigned.
     */
    private View inflateVideoView(View view, @NonNull GMNativeAd ad) {
        try {
            view = LayoutInflater.from(context).inflate(R.layout.listitem_ad_large_video, null, false);
            FrameAdHolder videoHolder = new FrameAdHolder();
            videoHolder.title = view.findViewById(R.id.tv_listitem_ad_title);
            videoHolder.description = view.findViewById(R.id.tv_listitem_ad_desc);
            videoHolder.source = view.findViewById(R.id.tv_listitem_ad_source);
            videoHolder.videoContainer = view.findViewById(R.id.iv_listitem_video);
            videoHolder.icon = view.findViewById(R.id.iv_listitem_icon);
            videoHolder.dislike = view.findViewById(R.id.iv_listitem_dislike);
            videoHolder.creativeButton = view.findViewById(R.id.btn_listitem_creative);

            videoHolder.appInfo = view.findViewById(R.id.app_info);
            videoHolder.appName = view.findViewById(R.id.app_name);
            videoHolder.authorName = view.findViewById(R.id.author_name);
            videoHolder.packageSize = view.findViewById(R.id.package_size);
            videoHolder.permissionsUrl = view.findViewById(R.id.permissions_url);
            videoHolder.permissionsContent = view.findViewById(R.id.permissions_content);
            videoHolder.privacyAgreement = view.findViewById(R.id.privacy_agreement);
            videoHolder.versionName = view.findViewById(R.id.version_name);
            GMViewBinder videoBinder = new GMViewBinder.Builder(R.layout.listitem_ad_large_video)
                    .titleId(R.id.tv_listitem_ad_title)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mediaViewIdId(R.id.iv_listitem_video)
                    .callToActionId(R.id.btn_listitem_creative)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build();
            view.setTag(videoHolder);
            //注册视频监听
            ad.setVideoListener(this);
            // The video listener is set first, so this ad's video events reach the empty video
            // callbacks of this class.
            bindAdView(view, videoHolder, ad, videoBinder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Tracks the third-party SDK's message and code, but the listener is given the SDK's own
     * message field instead.
     */
    @Override
    public void onAdLoadedFail(@NonNull AdError adError) {
        // Load info is logged only when an earlier load already stored an ad in nativeAd.
        if (nativeAd != null) {
            AdLogUtils.log("anythink_network", "error detail: " + unifiedAd.getAdLoadInfoList());
        }
        FAdsEventFail.track("native", scene, placementId, getContextName(), getPlatformId(), adError.thirdSdkErrorMessage, adError.thirdSdkErrorCode + "", getRitId());
        if (contextRef != null && contextRef.get() != null && listener != null) {
            listener.onAdFailed(adError.message);
        }
    }


    /**
     * Impression: reports eCPM to Bi, tracks it divided by 1000 (pre-eCPM "1500" gives 15.0, then
     * 0.015), sends two info events and then tells the listener the ad is ready.
     */
    @Override
    public void onAdShow() {
        Bi.keyEventReport(1, placementId, getEcpm());
        FAdsEventImpression.track(getEcpm() / 1000, "native", scene, placementId, getContextName(), getPlatformId());
        FAdsEventInfo.track(context, getPlatformId(), getRitId(), getEcpm());
        FAdsEventInfo1.track(context, getPlatformId(), getRitId(), getEcpm());
        if (contextRef != null && contextRef.get() != null && listener != null) {
            // Reached for self-rendered ads because bindAdView installs this object as the ad
            // listener.
            listener.onAdReady();
        }
    }

    /**
     * Click events carry no eCPM or rit id, only the scene, placement, context name and platform
     * id.
     */
    @Override
    public void onAdClick() {
        FAdsEventClick.track("native", scene, placementId, getContextName(), getPlatformId());
        if (contextRef != null && contextRef.get() != null && listener != null) {
            listener.onAdClicked();
        }
    }

    /**
     * No-op.
     */
    @Override
    public void onShow() {
    }

    /**
     * Choosing a dislike option clears the container and records a close event. Only a native
     * listener implementation receives onAdClose.
     */
    @Override
    public void onSelected(int position, @Nullable String value) {
        if (container != null) {
            container.removeAllViews();
        }
        // The close event uses a fixed label and omits the scene and the context name.
        FAdsEventClose.track(placementId, "关闭", "native");
        if (contextRef != null && contextRef.get() != null && listener != null && listener instanceof FAdsNativeListenerImpl) {
            ((FAdsNativeListenerImpl) listener).onAdClose();
        }

    }

    /**
     * Cancelling the dislike dialog leaves the ad in place.
     */
    @Override
    public void onCancel() {

    }

    /**
     * Refusing also leaves the ad in place.
     */
    @Override
    public void onRefuse() {

    }

    /**
     * A successful render records an inventory event; the reported width and height are not used.
     */
    @Override
    public void onRenderSuccess(float width, float height) {
        FAdsEventInventory.track("native", scene, placementId, getContextName(), getPlatformId());
        // onAdLoad is a method of the implementation class only, hence the cast.
        if (contextRef != null && contextRef.get() != null && listener != null && listener instanceof FAdsNativeListenerImpl) {
            ((FAdsNativeListenerImpl) listener).onAdLoad();
        }
    }

    /**
     * Render failures are tracked with the message and the numeric code as text, and the message
     * is forwarded as a failure.
     */
    @Override
    public void onRenderFail(View view, String msg, int code) {
        FAdsEventFail.track("native", scene, placementId, getContextName(), getPlatformId(), msg, String.valueOf(code), getRitId());
        if (contextRef != null && contextRef.get() != null && listener != null) {
            listener.onAdFailed(msg);
        }
    }


    /**
     * Video start and the other video events below are ignored.
     */
    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoResume() {

    }

    @Override
    public void onVideoCompleted() {

    }

    /**
     * Video errors are neither tracked nor forwarded to the listener.
     */
    @Override
    public void onVideoError(@NonNull AdError error) {

    }

    /**
     * 绑定信息流逻辑
     *
     * @param root             跟view
     * @param nativeViewHolder 广告view holder
     * @param nativeAd         广告
     */
    private void bindAdView(View root, final NativeAdViewHolder nativeViewHolder, GMNativeAd nativeAd, GMViewBinder viewBinder) {
        // When the ad offers dislike, the dialog is built from the context cast to Activity, and
        // the dislike view is shown and wired to a DislikeClickListener holding this presenter and
        // the dialog.
        if (nativeAd.hasDislike()) {
            GMAdDislike dislike = nativeAd.getDislikeDialog((Activity) context);
            nativeViewHolder.dislike.setVisibility(View.VISIBLE);
            nativeViewHolder.dislike.setOnClickListener(new DislikeClickListener(NativeAdPresenter.this, dislike));
        } else {
            // Without dislike, the view is hidden when the layout has one.
            if (nativeViewHolder.dislike != null) {
                nativeViewHolder.dislike.setVisibility(View.GONE);
            }
        }

        //bind data to view
        bindAppInfo(nativeAd, nativeViewHolder);
        // Makes this presenter the ad listener, so onAdShow and onAdClick fire here for
        // self-rendered ads.
        nativeAd.setNativeAdListener(NativeAdPresenter.this);
        // The root, source, title, description and icon are all click areas; the holder type below
        // adds its image or video container.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(root);
        clickViews.add(nativeViewHolder.source);
        clickViews.add(nativeViewHolder.title);
        clickViews.add(nativeViewHolder.description);
        clickViews.add(nativeViewHolder.icon);
        View mainImageView = null;
        if (nativeViewHolder instanceof NativeAdSingleImageHolder) {
            mainImageView = ((NativeAdSingleImageHolder) nativeViewHolder).image;
            clickViews.add(mainImageView);
        }
        else if (nativeViewHolder instanceof ImageAdHolder) {
            mainImageView = ((ImageAdHolder) nativeViewHolder).image;
            clickViews.add(mainImageView);
        }
        else if (nativeViewHolder instanceof ImageBannerHolder) {
            mainImageView = ((ImageBannerHolder) nativeViewHolder).image;
            clickViews.add(mainImageView);
        }
        else if (nativeViewHolder instanceof FrameAdHolder) {
            mainImageView = ((FrameAdHolder) nativeViewHolder).videoContainer;
            clickViews.add(mainImageView);
        }
        else if (nativeViewHolder instanceof NativeAdThreeImageHolder) {
            // All three images are clickable for the three-image layout.
            NativeAdThreeImageHolder threeViewHolder = (NativeAdThreeImageHolder) nativeViewHolder;
            clickViews.add(threeViewHolder.image1);
            clickViews.add(threeViewHolder.image2);
            mainImageView = threeViewHolder.image3;
            clickViews.add(mainImageView);
        }


        // Only the call-to-action button is passed as a creative view, separate from the plain
        // click areas.
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(nativeViewHolder.creativeButton);

        // Registration takes the root as a ViewGroup plus the binder describing its child IDs;
        // texts and the icon are filled in after this call.
        nativeAd.registerView((ViewGroup) root, clickViews, creativeViews, viewBinder);
        nativeViewHolder.title.setText(nativeAd.getTitle());
        nativeViewHolder.description.setText(nativeAd.getDescription());

        // An empty or null source falls back to a fixed label.
        String adSource = TextUtils.isEmpty(nativeAd.getSource()) ? "广告来源" : nativeAd.getSource();
        nativeViewHolder.source.setText(adSource);
        String iconUrl = nativeAd.getIconUrl();
        // The icon is loaded only when the ad returns an icon URL.
        if (iconUrl != null) {
            Glide.with(context).load(iconUrl).into(nativeViewHolder.icon);
        }
        Button button = nativeViewHolder.creativeButton;
        // 根据交互类型设置按钮
        int interactionType = nativeAd.getInteractionType();
        // Type 4 shows the ad's action text or a fixed default; 5 shows a fixed label; 2 and 3
        // share a second default; any other type hides the button.
        switch (interactionType) {
            case 4:
                button.setVisibility(View.VISIBLE);
                button.setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                break;
            case 5:
                button.setVisibility(View.VISIBLE);
                button.setText("立即拨打");
                break;
            case 2:
            case 3:
                button.setVisibility(View.VISIBLE);
                button.setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                break;
            default:
                button.setVisibility(View.GONE);
        }

    }


}
