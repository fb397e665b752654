/*
 * Checks whether the app holds each special permission and maps permission strings to display
 * names. The lock-screen and background-start checks call AppOpsManager.checkOpNoThrow by
 * reflection with MIUI op codes. The usage access, notification listener and accessibility checks
 * read platform state directly. getPermissionNames uses the SPECIAL_NAMES table for special keys
 * and AndPermission's transformText for everything else, dropping repeated names.
 */
package com.custom.permission.utils;

import android.accessibilityservice.AccessibilityService;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.yanzhenjie.permission.runtime.Permission;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Checks of the special permissions, and display names of permissions.
 */
public final class PermissionUtils {
    /** MIUI app ops: show on the lock screen, start activities from the background. */
    private static final int OP_SHOW_WHEN_LOCKED = 10020;
    private static final int OP_BACKGROUND_START_ACTIVITY = 10021;

    /**
     * Keys are the special-permission strings also switched on in the settings and lack-permission
     * screens. Values are their Chinese display names.
     */
    private static final Map<String, String> SPECIAL_NAMES = new HashMap<>();

    static {
        SPECIAL_NAMES.put("LOCK_SCREEN", "锁屏显示");
        SPECIAL_NAMES.put("OPS", "后台弹出界面");
        SPECIAL_NAMES.put("OVERLAY", "悬浮窗");
        SPECIAL_NAMES.put("DEVICE_ADMIN", "设备管理器");
        SPECIAL_NAMES.put("AUTO", "自启动");
        SPECIAL_NAMES.put("NOTIFICATION_LISTENER", "通知使用权");
        SPECIAL_NAMES.put("USAGE_ACCESS_SETTINGS", "使用情况访问权限");
        SPECIAL_NAMES.put("ACCESSIBILITY_SETTING", "无障碍");
    }

    private PermissionUtils() {
    }

    public static boolean canShowOnLockScreen(Context context) {
        return checkMiuiOp(context, OP_SHOW_WHEN_LOCKED);
    }

    public static boolean hasOpsPermission(Context context) {
        return checkMiuiOp(context, OP_BACKGROUND_START_ACTIVITY);
    }

    /**
     * Any exception, such as an absent method, refused access or a failed invoke, returns false.
     * On a device without these ops, the permission therefore reads as not held.
     */
    private static boolean checkMiuiOp(Context context, int op) {
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            Method method = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            Object mode = method.invoke(ops, op, Process.myUid(), context.getPackageName());
            // Only MODE_ALLOWED counts. Ignored, errored, default and non-Integer results all give
            // false.
            return mode instanceof Integer && (Integer) mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isNotificationListenerEnabled(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Uses the public string op. MODE_DEFAULT and every other mode except MODE_ALLOWED count
        // as not granted.
        return ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean isAccessibilityServiceEnabled(Context context, Class<? extends AccessibilityService> serviceClass) {
        if (serviceClass == null) {
            return false;
        }
        // The setting is a colon-separated list of flattened component names, such as
        // "com.example/com.example.MyService:other/other.Svc". A null or empty value means no
        // service is enabled.
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (TextUtils.isEmpty(enabled)) {
            return false;
        }
        String service = new ComponentName(context, serviceClass).flattenToString();
        // Each entry is compared whole, ignoring case, against this service's flattened component
        // name.
        for (String item : enabled.split(":")) {
            if (item.equalsIgnoreCase(service)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Display names, one per permission group or special permission, in request order.
     */
    public static List<String> getPermissionNames(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        // Example: [OVERLAY, AUTO, OVERLAY] gives [悬浮窗, 自启动]. A key not in SPECIAL_NAMES goes to
        // transformText. A name already in the list is not added again, so the order follows each
        // name's first occurrence.
        for (String permission : permissions) {
            String special = SPECIAL_NAMES.get(permission);
            List<String> found = special != null ? Collections.singletonList(special)
                    : Permission.transformText(context, Collections.singletonList(permission));
            for (String name : found) {
                if (!names.contains(name)) {
                    names.add(name);
                }
            }
        }
        return names;
    }
}
