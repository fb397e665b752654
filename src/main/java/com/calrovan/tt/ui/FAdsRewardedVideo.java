/*
 * Loads and shows rewarded video ads through the GMMediationAdSdk mediation library, keeping a
 * rotating queue of ad unit ids and a small cache of ads that have finished loading. Each public
 * load or show call passes the same gates (network, the global switch in preferences, the in-app
 * switch), then waits for the mediation config before initLoad reads both queues from AdQueueStore
 * and the cap from preferences. A show takes the cache head when its ad is ready, or requests a
 * unit from the queue and shows it as soon as it arrives. Each show or show failure removes the
 * shown id and calls preLoad to refill the cache. Preloading requests one unit at a time, rotating
 * ids to the tail, until the cache reaches its cap or as many attempts have been made as there are
 * unit ids. All state is static and shared, and both queues are written back to preferences after
 * each change.
 */
package com.calrovan.tt.ui;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.calrovan.tt.ads.AdQueueStore;
import com.calrovan.tt.ads.RewardedAdAdapter;
import com.calrovan.tt.bi.track.FAdsEventFail;
import com.calrovan.tt.bi.track.FAdsEventLooper;
import com.calrovan.tt.bi.track.FAdsEventRequest;
import com.calrovan.tt.utils.AdLogUtils;
import com.calrovan.tt.utils.EcpmUtil;
import com.calrovan.tt.utils.InAppAdSwitchUtil;
import com.calrovan.tt.utils.NetworkUtil;
import com.calrovan.tt.utils.SpUtils;
import com.calrovan.tt.utils.TopActivityHolder;
import com.calrovan.tt.utils.UserIdUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every member is static, so the queues, the cache map, the loading flag and the last ad are
 * shared by all callers in the process.
 */
public class FAdsRewardedVideo {

    /**
     * 广告名称
     */
    private static String getName() {
        return "rewarded";
    }

    /**
     * 广告队列
     */
    private static ArrayBlockingQueue<String> adQueue;

    /**
     * Ids whose ads have finished loading and wait to be shown; each id here should have a
     * matching entry in loadedAds.
     */
    private static ArrayBlockingQueue<String> cacheQueue;

    /**
     * Writes the unit ids as the rotating queue, a cache cap of 1 and an empty cache, but only on
     * first run or when more than 20 minutes have passed since the last reset. Otherwise the
     * stored queue and cache are left as they are. Example: a reset 10 minutes ago changes
     * nothing, while one 25 minutes ago rewrites all four values and the timestamp.
     */
    public static void init(List<String> adUnitIds) {
        // Returns before touching any stored value, so earlier settings stay in force.
        if (adUnitIds == null || adUnitIds.isEmpty()) {
            AdLogUtils.log("anythink_network", "广告配置为空!");
            return;
        }
        // A stored time of 0 is taken as never initialised and always resets.
        long lastResetTime = SpUtils.getLong("SP_JSON_TIME");
        if (lastResetTime != 0) {
            long currentTime = System.currentTimeMillis();
            // 距上次初始化的时间差
            long difference = currentTime - lastResetTime;
            long INTERVAL_TIME = TimeUnit.MINUTES.toMillis(20);
            // The gap must be strictly greater than 20 minutes; exactly 20 does not reset.
            if (difference > INTERVAL_TIME) {
                // 超时只重置队列
                AdLogUtils.log("anythink_network", "初始化广告队列");
                //不管是不是第一次都生效
                SpUtils.putString("SP_JSON", adUnitIds.toString());
                //缓存广告队列最大存储上限
                SpUtils.putInt("M_REWARDED_CAP", 1);
                // Lists are stored in their toString() form, so the empty cache is written as
                // "[]".
                SpUtils.putString("M_REWARDED", adUnitIds.toString());
                SpUtils.putString("M_REWARDED_CACHE", new ArrayList<String>().toString());
                SpUtils.putLong("SP_JSON_TIME", currentTime);
            }
        } else {
            AdLogUtils.log("anythink_network", "初始化广告队列");
            //不管是不是第一次都生效
            SpUtils.putString("SP_JSON", adUnitIds.toString());
            //缓存广告队列最大存储上限
            SpUtils.putInt("M_REWARDED_CAP", 1);
            SpUtils.putString("M_REWARDED", adUnitIds.toString());
            SpUtils.putString("M_REWARDED_CACHE", new ArrayList<String>().toString());
            SpUtils.putLong("SP_JSON_TIME", System.currentTimeMillis());
        }
    }

    /**
     * Most recent ad created by loadAds or preLoadAds, or shown from the cache; each new one
     * replaces the reference.
     */
    private static GMRewardAd mttRewardAd;
    /**
     * Only the latest registered callback is held here.
     */
    private static GMSettingConfigCallback mSettingConfigCallback;
    /**
     * Maps a unit id to its preloaded ad. Entries are added only by a successful preload and
     * removed when that id is shown or fails to show. It holds one ad per id, so a second load of
     * the same id replaces the first.
     */
    private static ConcurrentHashMap<String, GMRewardAd> loadedAds = new ConcurrentHashMap<>();

    // 1.最多缓存的广告个数最大值
    private static int cacheCap = 0;
    // 2.本轮预加载已请求的广告个数计数
    private static AtomicInteger roundAttempts = new AtomicInteger(0);
    // 3.预加载进行中标识
    private static AtomicBoolean isLoading = new AtomicBoolean(false);


    /**
     * Uses an empty scene.
     */
    public static void show(Activity activity, String placementId, FAdsRewardedVideoListener adsListener) {
        show(activity, placementId, adsListener, "");
    }

    /**
     * Uses popups false.
     */
    public static void show(Activity activity, String placementId, FAdsRewardedVideoListener adsListener, String scene) {
        show(activity, placementId, adsListener, scene, false);
    }

    /**
     * Re-reads both queues and the cap on every call and replaces the static fields, so each load
     * or show works on the current stored state. preLoad true fills the cache; false shows an ad.
     */
    private static void initLoad(Activity activity, String placementId, FAdsRewardedVideoListener adsListener, String scene, boolean popups, boolean preLoad) {
        try {
            //广告队列
            adQueue = AdQueueStore.getAdQueue();
            AdLogUtils.log("anythink_network", "队列：" + adQueue.toString());
            //最大缓存个数
            cacheCap = SpUtils.getInt("M_REWARDED_CAP");
            AdLogUtils.log("anythink_network", "最大缓存个数：" + cacheCap);
            cacheQueue = AdQueueStore.getCacheQueue();
            AdLogUtils.log("anythink_network", "缓存队列：" + cacheQueue.toString());

            // A null or empty unit queue is reported as a config failure rather than thrown.
            // cacheQueue is used without a null check, so a null cache queue ends up in
            // the catch below.
            if (adQueue != null && !adQueue.isEmpty()) {
                // Passing true lets preLoad report a round already in progress to this caller.
                if (preLoad) {
                    FAdsEventLooper.track("preload", adQueue.toString(), cacheQueue.toString());
                    preLoad(activity, placementId, adsListener, scene, popups, true);
                } else {
                    startLoad(activity, placementId, adsListener, scene, popups, false);
                }
            } else {
                if (adsListener != null) {
                    adsListener.onRewardedVideoAdShowFailed("广告配置为null");
                }
                // activity.getClass() throws if activity is null.
                FAdsEventFail.track(getName(), scene, placementId, activity.getClass().getName(), "", "广告配置为null", "");
            }
        } catch (Exception e) {
            // Any runtime failure in the steps above becomes a show-failed callback and a fail
            // event carrying the exception text.
            if (adsListener != null) {
                adsListener.onRewardedVideoAdShowFailed("广告配置出错" + e.toString());
            }
            FAdsEventFail.track(getName(), scene, placementId, activity.getClass().getName(), "", "广告配置出错" + e.toString(), "");
            e.printStackTrace();
        }
    }

    //主动判断缓存队列的广告是否准备好
    public static boolean isReady() {
        // Reads the queue from AdQueueStore rather than the static field, so it can be called
        // before any load. Ready means at least one id is cached; the ad itself is not checked
        // with isReady().
        ArrayBlockingQueue<String> cache = AdQueueStore.getCacheQueue();
        if (null != cache) {
            return cache.size() > 0;
        } else {
            return false;
        }
    }

    /**
     * 加载广告
     */
    public static void load(Context context, String placementId) {
        load(context, placementId, null);
    }

    /**
     * 加载广告
     */
    public static void load(Context context, String placementId, FAdsRewardedVideoListener adsListener) {
        // Both tracking and loading use the id from AdQueueStore.
        String trueId = AdQueueStore.getPlacementId();
        // The boolean true marks this request as a load; show passes false.
        FAdsEventRequest.track(getName(), "", trueId, context.getClass().getName(), true, "", "");
        //网络状态
        if (!NetworkUtil.isConnected(context)) {
            if (adsListener != null) {
                adsListener.onRewardedVideoAdShowFailed("网络未链接");
            }
            FAdsEventFail.track(getName(), "", trueId, context.getClass().getName(), "", "网络未链接", "");
            return;
        }
        // Checks run in a fixed order (network, global switch, in-app switch), and only the first
        // that fails is reported.
        if (!SpUtils.getBoolean("SP_ADS_SWITCH")) {
            if (adsListener != null) {
                adsListener.onRewardedVideoAdShowFailed("广告全局关闭");
            }
            FAdsEventFail.track(getName(), "", trueId, context.getClass().getName(), "", "广告全局关闭", "");
            return;
        }

        // Only an Activity context can start a preload; any other context ends the call here with
        // no callback and no fail event.
        if (InAppAdSwitchUtil.isInAppAdEnabled(context)) {
            if (context instanceof Activity) {
                loadWhenConfigReady((Activity) context, trueId, adsListener, "", false, true);
            }
        } else {
            if (adsListener != null) {
                adsListener.onRewardedVideoAdShowFailed("应用内广告关闭");
            }
            FAdsEventFail.track(getName(), "", trueId, context.getClass().getName(), "", "应用内广告关闭", "");
        }
    }

    /**
     * 聚合配置加载后再加载广告
     */
    private static void loadWhenConfigReady(final Activity activity, final String placementId, final FAdsRewardedVideoListener adsListener, final String scene, final boolean popups, final boolean preLoad) {
        // If the mediation config is already loaded, initLoad runs at once; otherwise it is
        // deferred until configLoad fires.
        if (GMMediationAdSdk.configLoadSuccess()) {
            initLoad(activity, placementId, adsListener, scene, popups, preLoad);
        } else {
            // Each call replaces the stored callback, so onDestroy can unregister only the last
            // one.
            mSettingConfigCallback = new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    initLoad(activity, placementId, adsListener, scene, popups, preLoad);
                }
            };
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * 展示广告
     */
    public static void show(Activity activity, String placementId, FAdsRewardedVideoListener adsListener, String scene, boolean popups) {
        // Same gates as load, but tracked as a show and always followed by startLoad rather than a
        // preload.
        String trueId = AdQueueStore.getPlacementId();
        FAdsEventRequest.track(getName(), scene, trueId, activity.getClass().getName(), false, "", "");
        //网络状态
        if (!NetworkUtil.isConnected(activity)) {
            if (adsListener != null) {
                adsListener.onRewardedVideoAdShowFailed("网络未链接");
            }
            FAdsEventFail.track(getName(), scene, trueId, activity.getClass().getName(), "", "网络未链接", "");
            return;
        }

        if (!SpUtils.getBoolean("SP_ADS_SWITCH")) {
            if (adsListener != null) {
                adsListener.onRewardedVideoAdShowFailed("广告全局关闭");
            }
            FAdsEventFail.track(getName(), scene, trueId, activity.getClass().getName(), "", "广告全局关闭", "");
            return;
        }

        if (InAppAdSwitchUtil.isInAppAdEnabled(activity)) {
            //广告
            loadWhenConfigReady(activity, trueId, adsListener, scene, popups, false);
        } else {
            if (adsListener != null) {
                adsListener.onRewardedVideoAdShowFailed("应用内广告关闭");
            }
            FAdsEventFail.track(getName(), scene, trueId, activity.getClass().getName(), "", "应用内广告关闭", "");
        }
    }


    /**
     * Shows over the last started Activity, which FAdsLife keeps in TopActivityHolder.
     */
    @Deprecated
    public static void show(String placementId, FAdsRewardedVideoListener adsListener) {
        show(TopActivityHolder.getInstance().getActivity(), placementId, adsListener);
    }

    /**
     * 加载创建广告
     */
    private static void loadAds(final Activity activity, final String trueId, final FAdsRewardedVideoListener adsListener, final String scene, final boolean popups, final boolean preLoad) {
        //开始请求广告
        AdLogUtils.log("anythink_network", "request true id：" + trueId);
        // Inside the adapter this local ad shadows the static field; the field is set only after
        // loadAd returns.
        GMRewardAd mttRewardAd = new GMRewardAd(activity, trueId);
        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", "pangle media_extra");
        customData.put("gdt", "gdt custom data");
        customData.put("ks", "ks custom data");
        // Built the same way as the slot in preLoadAds; a change here should be mirrored there so
        // shown and preloaded ads use the same settings.
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                //将播放是否静音设置，播放有声音的广告需要在load时设置muted为false
                .setMuted(true)
                .setVolume(0)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setDownloadType(FAds.isNeedTip() ? 1 : 0)
                //自定义reward回调信息
                .setCustomData(customData).setRewardName("金币") //奖励的名称
                .setRewardAmount(3)
                .setUserID(UserIdUtil.getUserId(activity)).setUseSurfaceView(true).setOrientation(1).build();

        // Shows the ad as soon as it loads; nothing is added to the cache on this path.
        mttRewardAd.loadAd(adSlot, new RewardedAdAdapter(activity, adsListener, mttRewardAd, trueId, scene) {

            @Override
            public void onRewardVideoAdLoad() {
                super.onRewardVideoAdLoad();
                // A load that leaves no ready ad is turned into a load failure with code -1, so
                // the listener sees a single failure path.
                if (mttRewardAd != null && mttRewardAd.isReady()) {
                    mttRewardAd.setRewardAdListener(this);
                    mttRewardAd.showRewardAd(activity);
                } else {
                    onRewardVideoLoadFail(new AdError(-1, "not ready"));
                }
            }

            // Removing the id from both cacheQueue and loadedAds keeps them in step. preLoad with
            // false then refills without reporting a busy round to the caller. If trueId was never
            // cached, the removals change nothing and only the refill runs.
            @Override
            public void onRewardedAdShow() {
                super.onRewardedAdShow();
                //从缓存队列中删除该广告
                cacheQueue.remove(trueId);
                loadedAds.remove(trueId);
                SpUtils.putString("M_REWARDED_CACHE", cacheQueue.toString());
                FAdsEventLooper.track("reload", adQueue.toString(), cacheQueue.toString());
                preLoad(activity, trueId, adsListener, scene, popups, false);
            }

            // Same clean-up as a successful show, so an ad that failed to show never stays cached.
            @Override
            public void onRewardedAdShowFail(@NonNull AdError adError) {
                super.onRewardedAdShowFail(adError);
                //从缓存队列中删除该广告
                cacheQueue.remove(trueId);
                loadedAds.remove(trueId);
                SpUtils.putString("M_REWARDED_CACHE", cacheQueue.toString());
                FAdsEventLooper.track("reload", adQueue.toString(), cacheQueue.toString());
                preLoad(activity, trueId, adsListener, scene, popups, false);
            }
        });
        FAdsRewardedVideo.mttRewardAd = mttRewardAd;
    }

    /**
     * Unregisters only the most recently registered config callback and destroys only the most
     * recent ad; ads still in loadedAds are left alone.
     */
    public static void onDestroy() {
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mttRewardAd != null) {
            mttRewardAd.destroy();
        }
    }

    /**
     * 预加载操作
     */
    private static void preLoad(final Activity activity, String placementId, final FAdsRewardedVideoListener adsListener, final String scene, final boolean popups, final boolean preLoad) {
        // Starts a round only when the cache is below its cap and no round is running. Example
        // with cap 1: an empty cache and isLoading false start a round, while one cached id skips
        // to the availability branch.
        if (cacheQueue.size() < cacheCap) {
            //防止在频繁调用展示方法
            if (isLoading.get()) {
                // A refill after a show (preLoad false) leaves the running round to fill the cache.
                if (adsListener != null && preLoad) {
                    adsListener.onRewardedVideoAdShowFailed("当前广告队列正在加载中");
                }
                FAdsEventFail.track(getName(), scene, placementId, activity.getClass().getName(), "", "当前广告队列正在加载中", "");
            } else {
                // isLoading stays true until a preLoadAds callback ends the round, and the attempt
                // counter restarts at 0 for each round.
                isLoading.set(true);
                roundAttempts.set(0);
                preloadAgain(activity, placementId, adsListener, scene, popups, true);
            }
        } else {
            AdLogUtils.log("anythink_network", "缓存已满，需要回调到成功");
            // FAdsRewardedVideoListenerExtend is a subclass of FAdsRewardedVideoListenerImpl, so
            // an Extend listener receives both this availability call and onAdLoad.
            if (adsListener != null && adsListener instanceof FAdsRewardedVideoListenerImpl) {
                ((FAdsRewardedVideoListenerImpl) adsListener).onRewardedVideoAvailabilityChanged(true);
            }
            if (adsListener != null && adsListener instanceof FAdsRewardedVideoListenerExtend) {
                // Reads the eCPM of the head of the cache. element() throws if the cache is empty,
                // which can happen when cacheCap is 0.
                GMRewardAd ad = loadedAds.get(cacheQueue.element());
                if (ad != null) {
                    AdLogUtils.log("anythink_network", "开始读取缓存ECPM");
                    // bestEcpm is preferred; when it is null the ad's own pre-eCPM is used, and
                    // both are parsed by EcpmUtil.
                    GMAdEcpmInfo bestEcpm = ad.getBestEcpm();
                    if (bestEcpm == null) {
                        AdLogUtils.log("anythink_network", "结束读取缓存ECPM");
                        ((FAdsRewardedVideoListenerExtend) adsListener).onAdLoad(EcpmUtil.parsePreEcpm(ad.getPreEcpm()));
                    } else {
                        AdLogUtils.log("anythink_network", "结束读取缓存ECPM，BEST");
                        ((FAdsRewardedVideoListenerExtend) adsListener).onAdLoad(EcpmUtil.parsePreEcpm(bestEcpm.getPreEcpm()));
                    }
                } else {
                    // A cached id with no matching loaded ad is reported as a stale cache, and the
                    // id stays in cacheQueue.
                    if (adsListener != null) {
                        adsListener.onRewardedVideoAdShowFailed("缓存失效");
                    }
                }
            }
        }
    }

    /**
     * 预加载创建广告
     */
    private static void preLoadAds(final Activity activity, final String trueId, final FAdsRewardedVideoListener adsListener, final String scene, final boolean popups, final boolean preLoad) {
        //开始请求广告
        AdLogUtils.log("anythink_network", "request true id：" + trueId);
        GMRewardAd mttRewardAd = new GMRewardAd(activity, trueId);
        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", "pangle media_extra");
        customData.put("gdt", "gdt custom data");
        customData.put("ks", "ks custom data");
        // Must match the slot built in loadAds.
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                //将播放是否静音设置，播放有声音的广告需要在load时设置muted为false
                .setMuted(true)
                .setVolume(0)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setDownloadType(FAds.isNeedTip() ? 1 : 0)
                //自定义reward回调信息
                .setCustomData(customData)
                //奖励的名称
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(UserIdUtil.getUserId(activity))
                .setUseSurfaceView(true)
                .setOrientation(1)
                .build();

        // Unlike loadAds, nothing is shown here; a loaded ad is only cached, and the round then
        // continues or stops.
        mttRewardAd.loadAd(adSlot, new RewardedAdAdapter(activity, adsListener, mttRewardAd, trueId, scene) {

            @Override
            public void onRewardVideoAdLoad() {
                super.onRewardVideoAdLoad();
                // These callbacks act only for preload requests; preloadAgain always passes true.
                if (preLoad) {
                    roundAttempts.set(roundAttempts.get() + 1);
                    // loadedAds and cacheQueue are updated together before the cap check, so the
                    // new id counts toward the cap at once.
                    loadedAds.put(trueId, mttRewardAd);
                    cacheQueue.offer(trueId);
                    SpUtils.putString("M_REWARDED_CACHE", cacheQueue.toString());
                    AdLogUtils.log("anythink_network", "插入队列：" + trueId);
                    AdLogUtils.log("anythink_network", "缓存队列刷新：" + cacheQueue.toString());
                    // The cap is checked before the attempt limit. Example with three unit ids and
                    // cap 2: attempt 1 succeeds (cache 1), attempt 2 fails, and attempt 3
                    // succeeds, which fills the cache and ends the round.
                    if (cacheQueue != null && cacheQueue.size() >= cacheCap) {
                        AdLogUtils.log("anythink_network", "缓存到达上限，中断队列循环");
                        FAdsEventLooper.track("result", adQueue.toString(), cacheQueue.toString());
                        isLoading.set(false);
                    } else if (roundAttempts.get() < adQueue.size()) {
                        preloadAgain(activity, trueId, adsListener, scene, popups, true);
                    } else {
                        AdLogUtils.log("anythink_network", "队列循环结束");
                        FAdsEventLooper.track("result", adQueue.toString(), cacheQueue.toString());
                        isLoading.set(false);
                    }
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                super.onRewardVideoLoadFail(adError);
                if (preLoad) {
                    // Failures also count, so a round that fails every time ends after
                    // adQueue.size() attempts.
                    roundAttempts.set(roundAttempts.get() + 1);
                    if (roundAttempts.get() < adQueue.size()) {
                        preloadAgain(activity, trueId, adsListener, scene, popups, true);
                    } else {
                        AdLogUtils.log("anythink_network", "队列循环结束");
                        FAdsEventLooper.track("result", adQueue.toString(), cacheQueue.toString());
                        // Clearing the flag lets the next preLoad call start a new round.
                        isLoading.set(false);
                    }
                }
            }
        });
        //赋值
        FAdsRewardedVideo.mttRewardAd = mttRewardAd;
    }

    /**
     * 预加载循环
     */
    private static void preloadAgain(final Activity activity, String placementId, final FAdsRewardedVideoListener adsListener, final String scene, final boolean popups, final boolean preLoad) {
        // Requests the head unit and then rotates it to the tail, so consecutive calls walk the
        // queue in order. With [a, b, c] it loads a and leaves [b, c, a].
        String trueId = adQueue.element();
        //开始请求广告
        preLoadAds(activity, trueId, adsListener, scene, popups, preLoad);
        //adunit从队列中剔除
        adQueue.remove(trueId);
        //adunit重新放入队列尾部
        adQueue.offer(trueId);
        // Writes the rotated order under the same key that init writes.
        SpUtils.putString("M_REWARDED", adQueue.toString());
    }

    /**
     * Prefers the oldest cached id over the queue head. A ready cached ad is shown straight away;
     * otherwise the chosen id is requested and shown when it loads.
     */
    private static void startLoad(Activity activity, String placementId, final FAdsRewardedVideoListener adsListener, final String scene, final boolean popups, final boolean preLoad) {
        final String trueId;
        if (!cacheQueue.isEmpty()) {
            trueId = cacheQueue.element();
        } else {
            trueId = adQueue.element();
        }
        // If the cache head has no ready ad, its id is still loaded fresh and then removed from
        // and re-added to adQueue.
        GMRewardAd cachedAd = loadedAds.get(trueId);
        // Both a missing entry and an ad that isReady() rejects fall through to a fresh load.
        if (cachedAd != null && cachedAd.isReady()) {
            // A new adapter is set before showing, so show events reach this caller's listener and
            // scene.
            cachedAd.setRewardAdListener(new RewardedAdAdapter(activity, adsListener, cachedAd, trueId, scene) {

                // The id stays in cacheQueue until this callback, so isReady() keeps returning
                // true while the ad is opening.
                @Override
                public void onRewardedAdShow() {
                    super.onRewardedAdShow();
                    //从缓存队列中删除该广告
                    cacheQueue.remove(trueId);
                    loadedAds.remove(trueId);
                    SpUtils.putString("M_REWARDED_CACHE", cacheQueue.toString());
                    FAdsEventLooper.track("reload", adQueue.toString(), cacheQueue.toString());
                    preLoad(activity, trueId, adsListener, scene, popups, false);
                }

                @Override
                public void onRewardedAdShowFail(@NonNull AdError adError) {
                    super.onRewardedAdShowFail(adError);
                    //从缓存队列中删除该广告
                    cacheQueue.remove(trueId);
                    loadedAds.remove(trueId);
                    SpUtils.putString("M_REWARDED_CACHE", cacheQueue.toString());
                    FAdsEventLooper.track("reload", adQueue.toString(), cacheQueue.toString());
                    preLoad(activity, trueId, adsListener, scene, popups, false);
                }
            });
            cachedAd.showRewardAd(activity);
            // Recorded so onDestroy can destroy it.
            mttRewardAd = cachedAd;
        } else {
            //开始请求广告
            loadAds(activity, trueId, adsListener, scene, popups, false);
            //adunit从队列中剔除
            adQueue.remove(trueId);
            //adunit重新放入队列尾部
            adQueue.offer(trueId);
            SpUtils.putString("M_REWARDED", adQueue.toString());
        }
    }

}
