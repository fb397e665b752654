/*
 * Sets up a mediation ad layer and stores the ad switches that the rest of this package reads. The
 * Builder checks for a context, an app id and a channel. It then runs the static init steps in a
 * fixed order, but only in the main process or when the caller says it handles multiple processes
 * itself: MMKV and lifecycle tracking first, then the exclude lists and logging, then the
 * mediation SDK, channel and sub-channel, and last the optional TT and Baidu SDKs. Settings go
 * into SpUtils keys such as SP_ADS_SWITCH, which the banner and interstitial loaders check before
 * every request. setJson later applies a remote JSON config to the same keys.
 */
package com.calrovan.tt.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.AppActivity;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.mdid.iidentifier.ui.Bi;
import com.mdid.iidentifier.utils.BiDevice;
import com.calrovan.tt.model.FAdsInitModel;
import com.calrovan.tt.utils.AllowAllPrivacyConfig;
import com.calrovan.tt.utils.AdLogUtils;
import com.calrovan.tt.utils.ConfigLoadCallback;
import com.calrovan.tt.utils.RestrictedPrivacyConfig;
import com.calrovan.tt.utils.SpUtils;
import com.calrovan.tt.utils.UserIdUtil;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * All behaviour is static; the instance returned by the Builder holds no state, and its
 * constructor ignores the builder.
 */
public class FAds {


    /**
     * Only collects values; nothing is stored or initialized until build() runs.
     */
    public static class Builder {
        private Application context;
        private String appId;
        private String ttId;
        private String baiduId;
        private String channel;
        private String subChannel;
        private String path;
        private String page;
        private String enter;
        private boolean isLog;
        private boolean isMultiProcess;

        /**
         * app修改的必传参数
         */
        public Builder(Application context) {
            this.context = context;
        }

        /**
         * Throws RuntimeException when the context is null or the app id or channel is empty, and
         * these checks run before the process check, so they fail in every process.
         */
        public FAds build() {
            if (context == null) {
                throw new RuntimeException("context is null");
            }
            if (TextUtils.isEmpty(appId)) {
                throw new RuntimeException("app id is null");
            }
            if (TextUtils.isEmpty(channel)) {
                throw new RuntimeException("channel is null");
            }
            // In a secondary process without isMultiProcess, this returns an FAds without running
            // any init step, so none of the builder's settings take effect in that process.
            if (!shouldInitInThisProcess(context, isMultiProcess)) {
                return new FAds(this);
            }
            // MMKV is initialized here, before the first SpUtils write in this method.
            initLife(context);
            if (!TextUtils.isEmpty(path)) {
                initExcludePath(path);
            }
            if (!TextUtils.isEmpty(page)) {
                initExcludeUI(page);
            }
            if (isLog) {
                initLog(true);
            }
            // initAds reads CHANNEL and SUB_CHANNEL from storage for its segment info, and the two
            // calls below save this builder's values only afterwards, so the segment uses whatever
            // was stored before this call.
            initAds(context, appId);
            initChannel(channel);
            // A null or empty subChannel does nothing here, and any stored sub-channel is kept.
            initSubChannel(subChannel);
            // The TT and Baidu SDKs start only when their ids were set; without an id, that SDK is
            // not touched at all.
            if (!TextUtils.isEmpty(ttId)) {
                initTTAd(context, ttId);
            }
            if (!TextUtils.isEmpty(baiduId)) {
                initBaidu(context, baiduId);
            }
            return new FAds(this);
        }

        /**
         * app绑定的必传参数
         */
        public Builder setAds(String appId) {
            this.appId = appId;
            return this;
        }


        public Builder setTTAdInit(String ttId) {
            this.ttId = ttId;
            return this;
        }

        /**
         * 百度新闻流广告应用id
         */
        public Builder setBaiduNews(String baiduId) {
            this.baiduId = baiduId;
            return this;
        }

        public Builder setLog(boolean isLog) {
            this.isLog = isLog;
            return this;
        }


        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setSubChannel(String subChannel) {
            this.subChannel = subChannel;
            return this;
        }


        /**
         * 排除路径
         */
        public Builder setExcludePath(String path) {
            this.path = path;
            return this;
        }

        /**
         * 排除页面
         */
        public Builder setExcludeUI(String page) {
            this.page = page;
            return this;
        }

        /**
         * 自己调用了自己的多进程初始化方法
         */
        public Builder setMultiProcess(boolean isMultiProcess) {
            this.isMultiProcess = isMultiProcess;
            return this;
        }

        /**
         * 排除页面
         */
        public Builder setExcludeUI(Class<? extends Activity>... activity) {
            // Joins class names, each followed by a comma, so A and B give "pkg.A,pkg.B,". Null
            // entries are skipped, and a null or empty array yields an empty string, which
            // replaces any page set earlier.
            StringBuilder stringBuilder = new StringBuilder();
            if (activity != null && activity.length > 0) {
                for (int i = 0; i < activity.length; i++) {
                    if (activity[i] != null) {
                        stringBuilder.append(activity[i].getName()).append(",");
                    }
                }
            }
            this.page = stringBuilder.toString();
            return this;
        }

        /**
         * 设置入口页面
         */
        public Builder setEnterActivity(Class<? extends Activity> activity) {
            this.enter = activity.getName();
            return this;
        }
    }


    private FAds(Builder builder) {

    }

    /**
     * 全局广告开关
     */
    public static void initEnable(boolean state) {
        // Read back by isEnable and by the banner and interstitial show paths, which fail with
        // 广告全局关闭 when this is false.
        SpUtils.putBoolean("SP_ADS_SWITCH", state);
    }

    /**
     * 初始化日志开关
     */
    public static void initLog(boolean state) {
        AdLogUtils.setDebug(state);
    }

    /**
     * 初始化MMKV并注册全局生命周期
     */
    public static void initLife(Application application) {
        // A null application skips MMKV setup but is still passed to FAdsLife.getInstance.
        if (application != null) {
            MMKV.initialize(application);
        }
        FAdsLife.getInstance(application);
    }

    /**
     * 排除路径
     */
    public static void initExcludePath(String path) {
        // The path string is stored as given, without checks or splitting.
        SpUtils.putString("SP_EXCLUDE_PATH_NAME", path);

    }

    /**
     * 排除页面
     */
    public static void initExcludeUI(Class<Activity>... activity) {
        // Uses the same trailing-comma format as the Builder overload; a null or empty array
        // stores an empty string, which clears the exclude list.
        StringBuilder stringBuilder = new StringBuilder();
        if (activity == null || activity.length <= 0) {
            initExcludeUI(stringBuilder.toString());
        } else {
            for (int i = 0; i < activity.length; i++) {
                if (activity[i] != null) {
                    stringBuilder.append(activity[i].getName()).append(",");
                }
            }
            initExcludeUI(stringBuilder.toString());
        }
    }

    public static void initExcludeUI(String ui) {
        SpUtils.putString("SP_EXCLUDE_PAGE_NAME", ui);
    }


    /**
     * 应用内广告开关
     */
    public static void initInAppAd(boolean state) {
        // setJson writes the inverse of the config's inappProtect flag here.
        SpUtils.putBoolean("SP_IN_APP_ADS_SWITCH", state);
    }


    /**
     * 初始化聚合广告SDK
     */
    public static void initAds(final Application context, String appId) {
        if (context == null) {
            throw new RuntimeException("context is null");
        }
        if (TextUtils.isEmpty(appId)) {
            throw new RuntimeException("app id is null");
        }
        // UserIdUtil.sdkInitialized makes this run at most once per process. The flag is set only
        // after initialize and the callback registration have returned, so an exception there
        // leaves it false.
        if (!UserIdUtil.sdkInitialized) {
            GMConfigUserInfoForSegment userInfoForSegment = new GMConfigUserInfoForSegment();
            String channel = SpUtils.getString("CHANNEL");
            String subChannel = SpUtils.getString("SUB_CHANNEL");
            // Segment info gets a channel only when both the channel and the sub-channel are
            // stored; if either is empty, neither is set.
            if (TextUtils.isEmpty(channel) || TextUtils.isEmpty(subChannel)) {
            } else {
                userInfoForSegment.setChannel(channel);
                userInfoForSegment.setSubChannel(subChannel);
            }
            // 只初始化一次
            GMMediationAdSdk.initialize(
                    context,
                    new GMAdConfig.Builder()
                            .setAppId(appId)
                            .setAppName(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString())
                            .setDebug(AdLogUtils.isDebug())
                            .setPublisherDid(UserIdUtil.getUserId(context))
                            .setOpenAdnTest(false)
                            .setConfigUserInfoForSegment(userInfoForSegment)
                            .setPangleOption(new GMPangleOption.Builder()
                                    .setIsPaid(false)
                                    .setTitleBarTheme(1)//1为主题浅色 0为主题深色
                                    .setAllowShowNotify(true) //是否允许sdk展示通知栏提示
                                    .setAllowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                                    .setDirectDownloadNetworkType(4, 1)
                                    .setIsUseTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                                    .setNeedClearTaskReset()
                                    .setKeywords("")
                                    .build())
                            .setPrivacyConfig(new AllowAllPrivacyConfig())
                            .build());
            // 广告平台配置从服务器获取成功后回调
            GMMediationAdSdk.registerConfigCallback(new ConfigLoadCallback());
            UserIdUtil.sdkInitialized = true;
        }
    }

    /**
     * 初始化头条广告
     */
    public static void initTTAd(Context context, String appId) {
        // This call is not guarded against repeat calls, and both init callbacks are empty, so
        // failure is silent; use isTTAdInitSuccess to check the result.
        TTAdSdk.init(
                context.getApplicationContext(),
                new TTAdConfig.Builder()
                        .appId(appId)//appId
                        .useTextureView(true) //默认使用TextureView播放视频
                        .appName(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString())
                        .titleBarTheme(1)//落地页主题
                        .directDownloadNetworkType()//配置在绑定app状态下点击下载指定的网络状态
                        .supportMultiProcess(false)//是否支持多进程，true支持
                        .build(),
                new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {

                    }

                    @Override
                    public void fail(int i, String s) {

                    }
                }
        );
    }

    /**
     * 百度init
     */
    public static void initBaidu(Context context, String appId) {
        // The stored id also makes setJson skip Baidu init later, so the Baidu SDK is not started
        // again from the remote config once an id was saved.
        SpUtils.putString("SP_BAI_DU_APP_ID", appId);
        BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                .setAppsid(appId)
                .build(context);
        bdAdConfig.init();
        // 在init()调用之后配置权限
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        MobadsPermissionSettings.setPermissionAppList(true);
        AppActivity.canLpShowWhenLocked(true);// 允许锁屏页的落地页出现
    }

    /**
     * 是否在当前进程初始化：已自行处理多进程或当前为主进程时返回true
     */
    public static boolean shouldInitInThisProcess(final Context context, boolean isMultiProcess) {
        if (isMultiProcess) {
            return true;
        }
        // Compares the package name with the current process name, so a process like "pkg:remote"
        // gives false and the main process "pkg" gives true.
        boolean isMainProcess = context.getPackageName().equals(BiDevice.getProcessName(context));
        if (isMainProcess) {
            return true;
        }
        return false;
    }

    /**
     * 保存渠道号并上报
     */
    public static void initChannel(String channel) {
        // An empty channel is ignored and the stored one is kept. The report pairs the new channel
        // with the stored sub-channel, which may still be empty.
        if (!TextUtils.isEmpty(channel)) {
            SpUtils.putString("CHANNEL", channel);
            UserIdUtil.reportChannel(channel, SpUtils.getString("SUB_CHANNEL"),null);//渠道上报
        }
    }

    public static void initSubChannel(String subChannel) {
        if (!TextUtils.isEmpty(subChannel)) {
            // Dots are removed before storing and reporting, so "1.2.3" becomes "123".
            if (subChannel.contains(".")) {
                subChannel = subChannel.replace(".", "");
            }
            SpUtils.putString("SUB_CHANNEL", subChannel);
            UserIdUtil.reportChannel(SpUtils.getString("CHANNEL"), subChannel,null);//渠道上报
        }
    }

    /**
     * Same as the one-argument form, but extendMap goes along with the report; setJson uses it to
     * send the achieve key under "event".
     */
    public static void initSubChannel(String subChannel, Map<String,String> extendMap) {
        if (!TextUtils.isEmpty(subChannel)) {
            if (subChannel.contains(".")) {
                subChannel = subChannel.replace(".", "");
            }
            SpUtils.putString("SUB_CHANNEL", subChannel);
            UserIdUtil.reportChannel(SpUtils.getString("CHANNEL"), subChannel,extendMap);//渠道上报
        }
    }


    /**
     * 非主进程中为WebView设置独立的数据目录
     */
    public static void setWebView(Application application) {
        try {
            // Application.getProcessName and WebView.setDataDirectorySuffix need Android P, so
            // older versions do nothing. The main process, whose name equals the package name,
            // keeps the default directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = Application.getProcessName();
                String packageName = application.getPackageName();
                if (!packageName.equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * 下载类广告弹窗
     */
    public static void initDownloadConfirm(boolean state) {
        // Loaders turn this into a download type of 1 when true and 0 when false, through
        // isNeedTip.
        SpUtils.putBoolean("DOWNLOAD_CONFIRM", state);
    }

    public static boolean isNeedTip() {
        return SpUtils.getBoolean("DOWNLOAD_CONFIRM");
    }

    public static boolean isEnable() {
        return SpUtils.getBoolean("SP_ADS_SWITCH");
    }

    /**
     * Shows the TT SDK's own result, since the init callbacks in initTTAd do nothing.
     */
    public static boolean isTTAdInitSuccess() {
        return TTAdSdk.isInitSuccess();
    }

    /**
     * 聚合SDK配置是否加载成功
     */
    public static boolean isInit() {
        return GMMediationAdSdk.configLoadSuccess();
    }

    /**
     * 远程控制json配置
     */
    public static void setJson(Context context, String json) {
        // Empty input, missing data, and any exception while parsing or applying only write a log
        // line. Steps that ran before an exception keep their effect.
        if (TextUtils.isEmpty(json)) {
            AdLogUtils.log("anythink_network", "配置空，不能初始化部分参数");
            return;
        }
        try {
            FAdsInitModel model = FAdsInitModel.parseJson(json);
            FAdsInitModel.DataBean data = model.getData();
            if (data == null) {
                AdLogUtils.log("anythink_network", "配置空，不能初始化部分参数");
                return;
            }
            /**公用参数渠道亚渠道**/
            if(!TextUtils.isEmpty(data.getSubChannel())){
                Bi.initSubChannel(data.getSubChannel());
            }
            /**公用参数自定义埋点数据**/
            if(data.getTrack()!=null){
                Bi.initUserProperty(new JSONObject(data.getTrack().getJson()));
            }
            /**公用参数开关**/
            FAds.initEnable(data.getStatus().equals("RELEASE"));//开关控制
            // inappProtect true turns in-app ads off, and false turns them on.
            FAds.initInAppAd(!data.isInappProtect());//内置防跳转控制
            /**亚渠道上报**/
            if(!TextUtils.isEmpty(data.getSubChannel())){
                // With an achieve key, the sub-channel report carries it as "event"; without one,
                // the plain report is sent.
                if(!TextUtils.isEmpty(data.getAchieveKey())){
                    Map<String,String> extendMap = new HashMap<>();
                    extendMap.put("event",data.getAchieveKey());
                    FAds.initSubChannel(data.getSubChannel(), extendMap);//渠道号上报
                }
                else{
                    FAds.initSubChannel(data.getSubChannel());//渠道号上报
                }
            }
            /**百度sdk初始化**/
            if(!TextUtils.isEmpty(data.getBaiduId())&&TextUtils.isEmpty(SpUtils.getString("SP_BAI_DU_APP_ID"))){
                FAds.initBaidu(context, data.getBaiduId());
            }
            /**下载类弹窗条**/
            if (FAdsInitModel.isModuleEnable("splashConfirm", model)) {
                FAds.initDownloadConfirm(true);//启动页弹框
            } else {
                FAds.initDownloadConfirm(false);//启动页弹框
            }
        } catch (Exception e) {
            AdLogUtils.log("anythink_network", "配置空，不能初始化部分参数");
        }
    }

    public static void setLimitReport(boolean state) {
        // Replaces the AllowAllPrivacyConfig set in initAds with a RestrictedPrivacyConfig built
        // from state.
        GMMediationAdSdk.updatePrivacyConfig(new RestrictedPrivacyConfig(state));
    }

}
