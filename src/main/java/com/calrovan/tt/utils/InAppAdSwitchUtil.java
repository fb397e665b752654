/*
 * Decides whether in-app ads may show for a given context. A context whose class name starts with
 * the stored excluded prefix always allows ads. For any other context the stored
 * SP_IN_APP_ADS_SWITCH decides, and a missing value counts as on.
 */
package com.calrovan.tt.utils;

import android.content.Context;
import android.text.TextUtils;

public abstract class InAppAdSwitchUtil {

    /**
     * 应用内广告总开关
     * @param context 上下文
     * @return 广告开关状态
     */
    public static boolean isInAppAdEnabled(Context context) {
        // 首先检查是否为排除页面
        if (isExcludedPath(context)) {
            return true; // 排除页面始终显示广告
        }

        // 对于非排除页面，检查应用内广告开关
        return SpUtils.getBooleanOrTrue("SP_IN_APP_ADS_SWITCH");
    }

    /**
     * 检查当前类路径是否在排除路径中
     * @param context 上下文
     * @return 是否为排除路径
     */
    public static boolean isExcludedPath(Context context) {
        // An empty or missing prefix, or an uninitialized MMKV, means no page is excluded.
        String excludePath = SpUtils.getString("SP_EXCLUDE_PATH_NAME");

        // 如果没有排除路径，返回false
        if (TextUtils.isEmpty(excludePath)) {
            return false;
        }

        // 检查当前类名是否以排除路径开头
        String currentClassName = context.getClass().getName();
        // This is a plain prefix match: the prefix com.example.ui matches
        // com.example.ui.MainActivity, and also com.example.uiextra.Page.
        return currentClassName.startsWith(excludePath);
    }
}
