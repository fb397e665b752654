/*
 * Runs a singleton permission-request flow for the current activity: callers reset it with an
 * activity, add permission keywords, set callbacks and a rationale option, then call startRequest.
 * Keywords are split into runtime permissions, which are requested through AndPermission, and
 * special permissions such as overlay or usage access, which are checked directly and sent to a
 * settings screen. When something is missing, the rationale option picks the first step: a dialog,
 * a direct request, or a page listing the lacking permissions. A denial leads to a persuade
 * dialog, the lack page or the denied callback. Full success calls the granted callback and logs
 * one BI event per permission. All progress lives in shared fields that reset clears, so a new
 * reset discards the previous flow's state.
 */
package com.custom.permission.manager;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.custom.dynamic.uicomponents.DynamicDialogBuilder;
import com.custom.dynamic.uicomponents.DynamicDialogFragment;
import com.custom.dynamic.uicomponents.option.DismissOption;
import com.custom.permission.R;
import com.custom.permission.callback.AuthAction;
import com.custom.permission.callback.CustomRationaleFactory;
import com.custom.permission.callback.PermissionCallback;
import com.custom.permission.callback.RationaleFactory;
import com.custom.permission.dialog.PersuadeDialogFactory;
import com.custom.permission.model.EventType;
import com.custom.permission.model.PermissionEventModel;
import com.custom.permission.option.PermissionGroups;
import com.custom.permission.option.PermissionRationaleOption;
import com.custom.permission.ui.LackPermissionActivity;
import com.custom.permission.ui.SettingPermissionActivity;
import com.custom.permission.utils.DeviceUtil;
import com.custom.permission.utils.PermissionUtils;
import com.custom.permission.utils.Throttle;
import com.library.bi.Bi;
import com.library.bi.BiEventModel;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Holds one request's configuration and progress in instance fields; each step reads them through
 * the singleton rather than passing them along.
 */
public class PermissionManager {

    /**
     * The holder class's static initializer creates the instance on first call, which the JVM runs
     * once and thread-safely.
     */
    public static PermissionManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        static final PermissionManager INSTANCE = new PermissionManager();
    }

    private static final String TAG = "PermissionManager";
    /**
     * 防抖动处理
     */
    private final Throttle throttle = new Throttle(500L);//防抖工具
    /**
     * Platform permission strings after group keywords are expanded through PermissionGroups; this
     * is the set handed to AndPermission.
     */
    private final List<String> runtimePermissions = new ArrayList<>();//普通权限
    /**
     * Keywords that are checked in code and granted through settings screens rather than the
     * runtime dialog; startRequest throws for any entry it does not recognise.
     */
    private final List<String> specialPermissions = new ArrayList<>();//特殊权限
    /**
     * Union of the two lists above, runtime first; used for the granted callback, analytics and
     * the rationale that covers the whole request.
     */
    private final List<String> allPermissions = new ArrayList<>();//所有权限
    /**
     * Last denied list reported by AndPermission, kept so resumeAfterSettings and appendRationale
     * can show the rationale again later.
     */
    private final List<String> deniedPermissions = new ArrayList<>();//拒绝权限
    public RationaleFactory<List<String>> rationaleFactory;//自定义解释弹窗工厂
    public CustomRationaleFactory<List<String>> customRationaleFactory;//自定义弹框工厂
    /**
     * Reset does not clear this, nor useLackPageFallback or accessibilityServiceClass, so these
     * settings carry over to later requests.
     */
    private boolean showRationaleDialog;//是否显示弹框
    public Class<? extends LackPermissionActivity> lackPermissionActivityClass;//拒绝权限Activity
    private Class<? extends AccessibilityService> accessibilityServiceClass;//辅助功能页所需服务
    private boolean useLackPageFallback;//拒绝弹窗，晚点再说，跳转页面
    private PermissionCallback grantedCallback;//权限成功回调
    private PermissionCallback deniedCallback;//权限失败回调
    /**
     * Set true once runtime permissions are held; special permissions never change it.
     */
    private boolean allGranted;//是否所有权限申请成功
    private AuthAction authAction;//三方特殊权限
    public Class<? extends AppCompatActivity> activityClass;//请求权限页面
    private PermissionRationaleOption rationaleOption;//权限解释的规则
    /**
     * Static and weak so the singleton does not keep a finished activity from being collected;
     * only reset assigns it.
     */
    private static WeakReference<FragmentActivity> activityRef;//弱引用当前的activity
    public int requestCode = -1;//请求code

    /**
     * Accepts keywords and raw permission strings in any mix; each call adds to the lists already
     * built.
     */
    public PermissionManager addPermissions(@NonNull String... permissions) {
        if (runtimePermissions != null && specialPermissions != null) {
            classifyPermissions(permissions);
        }
        return this;
    }

    private void classifyPermissions(@NonNull String[] permissions) {
        for (String permission : permissions) {
            switch (permission) {
                // LOCK_SCREEN and OPS become special permissions only on custom ROMs; elsewhere
                // the break drops them, so they are neither checked nor requested. On a custom ROM
                // control falls through into the shared add below.
                case "LOCK_SCREEN":
                case "OPS":
                    if (!DeviceUtil.isCustomRom()) {
                        break;
                    }
                case "OVERLAY":
                case "DEVICE_ADMIN":
                case "AUTO":
                case "NOTIFICATION_LISTENER":
                case "USAGE_ACCESS_SETTINGS":
                case "ACCESSIBILITY_SETTING":
                    specialPermissions.add(permission);
                    break;
                // Group keywords expand to every permission string in the matching
                // PermissionGroups array.
                case "CALENDAR":
                    Collections.addAll(runtimePermissions, PermissionGroups.CALENDAR);
                    break;
                case "CAMERA":
                    Collections.addAll(runtimePermissions, PermissionGroups.CAMERA);
                    break;
                case "CONTACTS":
                    Collections.addAll(runtimePermissions, PermissionGroups.CONTACTS);
                    break;
                case "LOCATION":
                    Collections.addAll(runtimePermissions, PermissionGroups.LOCATION);
                    break;
                case "MICROPHONE":
                    Collections.addAll(runtimePermissions, PermissionGroups.MICROPHONE);
                    break;
                case "PHONE":
                    Collections.addAll(runtimePermissions, PermissionGroups.PHONE);
                    break;
                case "CALL_LOG":
                    Collections.addAll(runtimePermissions, PermissionGroups.CALL_LOG);
                    break;
                case "SENSORS":
                    Collections.addAll(runtimePermissions, PermissionGroups.SENSORS);
                    break;
                case "ACTIVITY_RECOGNITION":
                    Collections.addAll(runtimePermissions, PermissionGroups.ACTIVITY_RECOGNITION);
                    break;
                case "SMS":
                    Collections.addAll(runtimePermissions, PermissionGroups.SMS);
                    break;
                case "STORAGE":
                    Collections.addAll(runtimePermissions, PermissionGroups.STORAGE);
                    break;
                // Anything unrecognised is taken as a literal runtime permission string and passed
                // to AndPermission unchanged.
                default:
                    runtimePermissions.add(permission);
                    break;
            }
        }
        // allPermissions is rebuilt from both lists, so calling addPermissions twice lists each
        // entry once.
        allPermissions.clear();
        allPermissions.addAll(runtimePermissions);
        allPermissions.addAll(specialPermissions);
    }

    public PermissionManager setRationaleOption(PermissionRationaleOption rationaleOption) {
        this.rationaleOption = rationaleOption;
        return this;
    }

    /**
     * 外部调用的开始权限请求
     */
    public void startRequest() {
        if (throttle.isThrottled()) {
            return;
        }
        // Without a live activity there is nothing to check against or show UI on, so the request
        // ends silently with no callback.
        if (getActivity() == null) {
            return;
        }
        FragmentActivity context = getActivity();
        Objects.requireNonNull(context);
        boolean hasRuntimePermission = AndPermission.hasPermissions(context, toStringArray(runtimePermissions));
        boolean hasSpecialPermission = true;
        // Each special permission is checked on its own; one failure clears the flag, but the loop
        // keeps going, so an unknown entry or a missing AuthAction still throws.
        for (String permission : specialPermissions) {
            switch (permission) {
                case "LOCK_SCREEN":
                    // Below Android M these three checks are skipped, so the permission counts as
                    // held.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtils.canShowOnLockScreen(context)) {
                        hasSpecialPermission = false;
                    }
                    break;
                case "OPS":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtils.hasOpsPermission(context)) {
                        hasSpecialPermission = false;
                    }
                    break;
                case "OVERLAY":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
                        hasSpecialPermission = false;
                    }
                    break;
                case "DEVICE_ADMIN":
                    // DEVICE_ADMIN and AUTO have no platform check; the caller-supplied AuthAction
                    // decides, and its absence is treated as a configuration error.
                    if (this.authAction == null) {
                        throw new IllegalArgumentException("Wrong permission request: DEVICE_ADMIN must be implemented AuthAction, use onThirdAuth");
                    }
                    if (!this.authAction.isAuthorized()) {
                        hasSpecialPermission = false;
                    }
                    break;
                case "AUTO":
                    if (this.authAction == null) {
                        throw new IllegalArgumentException("Wrong permission request: AUTO must be implemented AuthAction, use onThirdAuth");
                    }
                    if (!this.authAction.isAuthorized()) {
                        hasSpecialPermission = false;
                    }
                    break;
                case "NOTIFICATION_LISTENER":
                    if (!PermissionUtils.isNotificationListenerEnabled(context)) {
                        hasSpecialPermission = false;
                    }
                    break;
                case "USAGE_ACCESS_SETTINGS":
                    if (!PermissionUtils.hasUsageAccess(context)) {
                        hasSpecialPermission = false;
                    }
                    break;
                case "ACCESSIBILITY_SETTING":
                    if (!PermissionUtils.isAccessibilityServiceEnabled(context, accessibilityServiceClass)) {
                        hasSpecialPermission = false;
                    }
                    break;
                default:
                    throw new IllegalArgumentException("Wrong permission request: " + permission);
            }
        }
        // Everything is already held, so success is reported with allPermissions right away and no
        // dialog or request runs.
        if (hasRuntimePermission && hasSpecialPermission) {//只要一个不成功，就去申请权限
            if (grantedCallback != null) {
                grantedCallback.onResult(allPermissions);
            }
            trackPermissionEvents(allPermissions);
            return;
        }
        // rationaleOption must not be null here; reset sets NONE, and a switch on a null enum
        // throws NullPointerException. MAIN_DIALOG and DIALOG take the same path.
        switch (rationaleOption) {
            case MAIN_DIALOG:
            case DIALOG:
                showRationaleOrAction(context);
                break;
            case NONE:
                checkAndRequest();
                break;
            // PAGE sends the user to the lack page with every requested entry, granted or not,
            // instead of asking.
            case PAGE:
                List<String> otherPermissions = new ArrayList<>();
                otherPermissions.addAll(runtimePermissions);
                otherPermissions.addAll(specialPermissions);
                startLackPermissionActivity(lackPermissionActivityClass, otherPermissions);
                break;
        }

    }

    /**
     * Without a rationale factory the request goes straight to the system dialog. If the activity
     * is finishing, the flow stops with no callback. The dialog lists readable names of all
     * requested permissions, and onRationaleDismiss picks the next step from how it closes.
     */
    private void showRationaleOrAction(FragmentActivity context) {
        if (rationaleFactory == null) {
            checkAndRequest();
            return;
        }
        if (!isActivityAlive(context)) {
            return;
        }
        DynamicDialogFragment dialogFragment = rationaleFactory.create(PermissionUtils.getPermissionNames(context, allPermissions));//弹窗申请权限
        dialogFragment.show(context.getSupportFragmentManager(), "customRationaleAction");
        dialogFragment.setOnDismissListener(dialogOption -> onRationaleDismiss(dialogOption));
    }

    /**
     * Starts an actual request and is reused whenever the user accepts a rationale dialog.
     * Clearing the old denied list first makes a retry start fresh; if runtime permissions are
     * already held it moves on to the special ones through onAllPermissionsGranted.
     */
    public void checkAndRequest() {
        deniedPermissions.clear();
        boolean hasRuntimePermission = AndPermission.hasPermissions(getActivity(), toStringArray(runtimePermissions));
        if (hasRuntimePermission) {
            onAllPermissionsGranted();
        } else {
            requestRuntimePermissions();
        }
    }

    /**
     * Falls back to an empty string when the activity is gone, so building dialog text does not
     * need a live context.
     */
    private String getFormattedString(@StringRes int resId, Object... formatArgs) {
        if (getActivity() != null) {
            return getActivity().getString(resId, formatArgs);
        }
        return "";
    }

    /**
     * Null both before the first reset and after the activity has been garbage collected.
     */
    public static FragmentActivity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    /**
     * 申请普通权限
     */
    private void requestRuntimePermissions() {
        // The outcome arrives later through the two listeners; nothing after start() waits for it.
        PermissionRequest request = AndPermission.with(getActivity()).runtime().permission(toStringArray(runtimePermissions));
        request.onGranted(this::onRequestGranted);//申请普通权限，成功回调
        request.onDenied(this::onRequestDenied);//申请普通权限，失败回调
        request.start();
    }

    private void onRequestGranted(List<String> permissions) {
        onAllPermissionsGranted();
    }

    private void onRequestDenied(List<String> permissions) {
        handleDeniedPermissions(permissions);
    }

    private String[] toStringArray(List<String> list) {
        return list.toArray(new String[0]);
    }

    /**
     * A null class falls back to the base LackPermissionActivity, and the list travels under the
     * LACK_PERMISSIONS extra. The cast needs an ArrayList at runtime; the lists held in this
     * class's fields are ArrayLists. The intent is started only if the activity is still
     * reachable.
     */
    public void startLackPermissionActivity(Class<? extends LackPermissionActivity> lackPermissionClass, List<String> lackPermissions) {
        Intent intent = new Intent(getActivity(), lackPermissionClass == null ? LackPermissionActivity.class : lackPermissionClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//在新的任务中启动活动
        intent.putStringArrayListExtra("LACK_PERMISSIONS", (ArrayList<String>) lackPermissions);
        if (getActivity() != null) {
            getActivity().startActivity(intent);
        }
    }

    public PermissionManager setShowRationaleDialog(boolean showRationaleDialog) {
        this.showRationaleDialog = showRationaleDialog;
        return this;
    }

    public PermissionManager setUseLackPageFallback(boolean useLackPageFallback) {
        this.useLackPageFallback = useLackPageFallback;
        return this;
    }

    public Class<? extends AccessibilityService> getAccessibilityServiceClass() {
        return accessibilityServiceClass;
    }

    private boolean isActivityAlive(FragmentActivity activity) {
        return !activity.isDestroyed() && !activity.isFinishing();
    }

    public AuthAction getAuthAction() {
        return authAction;
    }

    /**
     * Call before each new request: it binds the activity and clears callbacks, lists and options,
     * and sets rationaleOption to NONE so the switch in startRequest has a value.
     */
    public void reset(FragmentActivity activity) {
        activityRef = new WeakReference<>(activity);
        grantedCallback = null;
        deniedCallback = null;
        authAction = null;
        runtimePermissions.clear();
        specialPermissions.clear();
        deniedPermissions.clear();
        allPermissions.clear();
        rationaleOption = PermissionRationaleOption.NONE;
        allGranted = false;
        rationaleFactory = null;// 重置自定义弹框工厂
        customRationaleFactory = null;
        lackPermissionActivityClass = null;
        activityClass = null;
        requestCode = -1;
    }


    public void callDeniedCallback(List<String> deniedPermissions) {
        if (deniedCallback != null) {
            deniedCallback.onResult(deniedPermissions);
        }
    }

    public PermissionManager setDeniedCallback(@NonNull PermissionCallback deniedCallback) {
        this.deniedCallback = deniedCallback;
        return this;
    }

    /**
     * Called with AndPermission's denied list. When special permissions are also pending, the
     * settings page opens first and the rationale waits for resumeAfterSettings; the list is
     * stored afterwards for that later call.
     */
    public void handleDeniedPermissions(List<String> deniedPermissions) {
        if (specialPermissions.isEmpty()) {
            showRationale(deniedPermissions);
        } else {
            openSettingPage();
        }
        this.deniedPermissions.clear();
        this.deniedPermissions.addAll(deniedPermissions);
    }

    /**
     * Reached once runtime permissions are held. With no special permissions the flow ends here;
     * allPermissions then equals runtimePermissions, so the callback gets the same entries either
     * way. Otherwise the settings page handles the special ones and the result comes through
     * resumeAfterSettings.
     */
    public void onAllPermissionsGranted() {
        allGranted = true;
        if (specialPermissions.isEmpty()) {
            if (grantedCallback != null) {
                grantedCallback.onResult(runtimePermissions);
            }
            trackPermissionEvents(allPermissions);
        } else {
            openSettingPage();
        }
    }

    public PermissionManager setGrantedCallback(@NonNull PermissionCallback grantedCallback) {
        this.grantedCallback = grantedCallback;
        return this;
    }

    /**
     * Reacts to a denial with, in order of preference, a custom dialog, the default persuade
     * dialog, the lack page, or the denied callback. A dialog is skipped when the activity is
     * finishing, and then no callback runs.
     */
    public void showRationale(List<String> deniedPermissions) {
        if (getActivity() == null) {
            return;
        }
        FragmentActivity context = getActivity();
        if (showRationaleDialog) {
            if (customRationaleFactory != null) {
                if (isActivityAlive(context)) {
                    DynamicDialogFragment dialogFragment = customRationaleFactory.create(PermissionUtils.getPermissionNames(context, deniedPermissions));
                    dialogFragment.show(context.getSupportFragmentManager(), "CustomRationaleDialog");
                    dialogFragment.setOnDismissListener(option -> this.onCustomRationaleDismiss(deniedPermissions, option));
                }

            } else {
                // Each readable name is wrapped in corner brackets and joined, e.g. Camera and
                // Location give 【Camera】【Location】, which fills the placeholder in the content
                // string.
                StringWriter sw = new StringWriter();
                for (String permissionName : PermissionUtils.getPermissionNames(context, deniedPermissions)) {
                    sw.append("【").append(permissionName).append("】");
                }
                @StringRes int title = R.string.persuade_permission_dialog_title;
                DynamicDialogBuilder contentBuilder = DynamicDialogBuilder.create();
                contentBuilder.addText(getFormattedString(R.string.persuade_permission_dialog_content, sw.toString()));
                contentBuilder.addText("以上信息只限本应用使用期间可见，请放心开启");
                DynamicDialogFragment dialogFragment = PersuadeDialogFactory.create(context, title, contentBuilder);
                if (isActivityAlive(context)) {
                    dialogFragment.show(context.getSupportFragmentManager(), "defaultPersuadeDialog");
                    dialogFragment.setOnDismissListener(option -> this.onDefaultRationaleDismiss(deniedPermissions, option));
                }
            }

        } else if (useLackPageFallback) {
            startLackPermissionActivity(lackPermissionActivityClass, deniedPermissions);
        } else {
            callDeniedCallback(deniedPermissions);
        }
    }


    /**
     * 拼接拒绝权限
     *
     * @param permissions 权限
     */
    public void appendRationale(List<String> permissions) {
        // Adds to the stored denied list without clearing it, so repeated calls accumulate
        // entries, then shows the rationale for the combined list.
        deniedPermissions.addAll(permissions);
        showRationale(deniedPermissions);
    }

    private void openSettingPage() {
        if (getActivity() != null) {
            // The cast holds because the field is an ArrayList. The settings activity gets only
            // special permissions; AndPermission has already handled the runtime ones.
            SettingPermissionActivity.start(getActivity(), (ArrayList<String>) specialPermissions);
        }
    }

    /**
     * 设置页面返回后重新申请
     */
    public void resumeAfterSettings() {
        // allGranted reflects only the runtime step; special permissions are not checked again
        // here, and success reports allPermissions. Otherwise the denied list stored by
        // handleDeniedPermissions is shown again.
        if (allGranted) {
            if (grantedCallback != null) {
                grantedCallback.onResult(allPermissions);
            }
            trackPermissionEvents(allPermissions);
        } else {
            showRationale(deniedPermissions);
        }
    }

    /**
     * Accepting retries the whole runtime request; declining goes to the lack page or the denied
     * callback with the list the dialog showed. Any other DismissOption does nothing.
     */
    private void onCustomRationaleDismiss(List<String> permissions, DismissOption option) {
        switch (option) {
            case POSITIVE:
                checkAndRequest();
                break;
            case NEGATIVE:
                if (useLackPageFallback) {
                    startLackPermissionActivity(lackPermissionActivityClass, permissions);
                } else {
                    callDeniedCallback(permissions);
                }
                break;
        }
    }

    /**
     * Same branching as onCustomRationaleDismiss, for the default persuade dialog.
     */
    private void onDefaultRationaleDismiss(List<String> permissions, DismissOption option) {
        switch (option) {
            case POSITIVE:
                checkAndRequest();
                break;
            case NEGATIVE:
                if (useLackPageFallback) {
                    startLackPermissionActivity(lackPermissionActivityClass, permissions);
                } else {
                    callDeniedCallback(permissions);
                }
                break;
        }
    }

    /**
     * Handles the first rationale shown by startRequest; declining reports allPermissions, since
     * no runtime request has yet produced a denied list.
     */
    private void onRationaleDismiss(DismissOption option) {
        switch (option) {
            case POSITIVE:
                checkAndRequest();
                break;
            case NEGATIVE:
                if (useLackPageFallback) {
                    startLackPermissionActivity(lackPermissionActivityClass, allPermissions);
                } else {
                    callDeniedCallback(allPermissions);
                }
                break;
        }
    }

    /**
     * Sends one BI event per readable permission name. Any Throwable is caught and logged, so a
     * tracking failure cannot escape into the grant flow, whose callback has already run. Nothing
     * is tracked once the activity is gone.
     */
    private void trackPermissionEvents(List<String> permissions) {
        try {
            if (getActivity() == null) {
                return;
            }
            List<String> permissionNames = PermissionUtils.getPermissionNames(getActivity(), permissions);
            for (String permissionName : permissionNames) {
                BiEventModel eventModel = new BiEventModel();
                PermissionEventModel properties = new PermissionEventModel();
                properties.setPermission(permissionName);
                eventModel.setEventName(EventType.PERMISSION.getEventName());
                eventModel.setPropertiesObject(properties);
                Bi.track(eventModel);
            }
        } catch (Throwable throwable) {
            Log.e(TAG, "throwable: " + throwable.getMessage());
        }
    }
}
