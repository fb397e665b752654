/*
 * Watches the app-wide lifecycle to decide when to reopen the launch screen. A single instance
 * registers for component, activity and process lifecycle callbacks. Of the activity callbacks,
 * only onActivityStarted acts: it records the last started Activity here and in TopActivityHolder.
 * Process ON_STOP marks the app as not in the foreground and records the time. ON_START marks it
 * foreground and, after at least 10 seconds in the background, starts the app's launch intent from
 * the remembered Activity. This is skipped when that Activity is the launcher, is excluded, or
 * FAdsSplash.TURN_OFF is set.
 */
package com.calrovan.tt.ui;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.calrovan.tt.utils.TopActivityHolder;
import com.calrovan.tt.utils.InAppAdSwitchUtil;
import com.calrovan.tt.utils.SpUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * 广告全局策略监听
 */
public class FAdsLife implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2, LifecycleObserver {

    /**
     * Only instance; a second registration of callbacks never happens through getInstance.
     */
    private static FAdsLife mFAdsLife;

    /**
     * Registers this object with the application and with the process lifecycle, so it receives
     * events until the process ends.
     */
    private FAdsLife(Application application) {
        application.registerComponentCallbacks(this);
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Creates the instance on the first call; later calls ignore the argument and return the same
     * object.
     */
    public static FAdsLife getInstance(Application application) {
        if(mFAdsLife == null){
            mFAdsLife = new FAdsLife(application);
        }
        return mFAdsLife;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Weak reference to the last started Activity, so holding it does not keep that Activity
     * alive.
     */
    private WeakReference<Activity> reference = new WeakReference(null);
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        reference = new WeakReference(activity);
        // Also feeds TopActivityHolder, which the deprecated show overloads read.
        TopActivityHolder.getInstance().activityRef=new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {

    }

    /**
     * 是否应该排除
     */
    private boolean isExclude(Activity activity) {
        // Activities whose class names start with these prefixes are never relaunched over.
        if (activity.getClass().getName().startsWith("com.kwad.sdk")
                || activity.getClass().getName().startsWith("com.qq")
                || activity.getClass().getName().startsWith("com.bytedance.sdk")
                || activity.getClass().getName().startsWith("com.bumptech.glide")
                || activity.getClass().getName().startsWith("com.android")
                || activity.getClass().getName().startsWith("com.ss.android")) {
            return true;
        }
        if (InAppAdSwitchUtil.isExcludedPath(activity)) {
            return true;
        }
        if(activity.getClass().getName().contains("OnePixelActivity")) {
            return true;
        }
        // A stored path prefix excludes every class whose name begins with it; an empty value
        // excludes nothing.
        String pathName = SpUtils.getString("SP_EXCLUDE_PATH_NAME");
        if (!TextUtils.isEmpty(pathName) && activity.getClass().getName().startsWith(pathName)) {
            return true;
        }
        String pageName = SpUtils.getString("SP_EXCLUDE_PAGE_NAME");
        // Substring test on the stored value: with "a.B;a.C" stored, both a.B and a.C are
        // excluded, and so is a.B even if only "a.BX" is stored.
        return !TextUtils.isEmpty(pageName) && pageName.contains(activity.getClass().getName());
    }

    /**
     * 是否为首页
     */
    private boolean isLauncher(Activity activity) {
        // Compares the Activity with the first launcher entry of its own package; any exception,
        // including an empty result from next(), yields false.
        try {
            String mClassName = activity.getClass().getName();
            PackageManager mPm = activity.getApplicationContext().getPackageManager();
            PackageInfo mPackageInfo = mPm.getPackageInfo(activity.getPackageName(), 0);
            Intent mIntent = new Intent(Intent.ACTION_MAIN, null);
            mIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            mIntent.setPackage(mPackageInfo.packageName);
            ResolveInfo launcherInfo = mPm.queryIntentActivities(mIntent, 0).iterator().next();
            if(launcherInfo != null && launcherInfo.activityInfo.name.equals(mClassName)) {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * 启动应用
     */
    private void startLauncher(Activity activity) {
        // Any exception here, such as a missing launch intent, is caught by onForeground's catch.
        Intent intent = activity.getApplicationContext().getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // NEW_TASK lets the launch intent start from the Activity's application context flow.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Tells the launched screen that it was opened by this return-from-background path.
        intent.putExtra("FROM_HOME", true);
        activity.startActivity(intent);
    }

    /**
     * Zero until the first ON_STOP; overwritten at each later ON_STOP.
     */
    private long backgroundTime = 0;

    /**
     * Process-wide ON_STOP: the app has gone to the background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        SpUtils.putBoolean("SP_APP_FOREGROUND", false);
        backgroundTime = System.currentTimeMillis();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        SpUtils.putBoolean("SP_APP_FOREGROUND", true);
        try {
            // 在后台停留不足10秒时不重新打开启动页
            // backgroundTime is 0 until the app has first gone to the background.
            if (backgroundTime != 0 && (System.currentTimeMillis() - backgroundTime) >= TimeUnit.SECONDS.toMillis(10)) {
                // Example: backgrounded at 1,000 ms and back at 12,000 ms gives 11,000 ≥ 10,000,
                // so this runs; back at 9,000 ms it does not. The reference may already be
                // cleared.
                if (reference != null && reference.get() != null) {
                    Activity activity = reference.get();
                    if (!isLauncher(activity) && !isExclude(activity)) {
                        // When FAdsSplash.TURN_OFF is set, nothing is relaunched; any exception in
                        // this block is dropped.
                        if (!FAdsSplash.TURN_OFF) {
                            startLauncher(activity);
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

}
