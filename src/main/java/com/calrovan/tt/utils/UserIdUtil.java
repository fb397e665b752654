/*
 * Helpers around user identity for the mediation SDK. getUserId returns the ANDROID_ID setting, or
 * "" when the lookup throws. reportChannel sends a channel and sub-channel, plus optional custom
 * info, as the segment for user-based targeting.
 */
package com.calrovan.tt.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import java.util.Map;

public abstract class UserIdUtil {

    public static boolean sdkInitialized = false;

    public static String getUserId(Context context) {
        String androidId = "";
        try {
            // The value comes from the settings provider as is, so it may be null if the provider
            // has none.
            androidId = Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }

    public static void reportChannel(String channel, String subChannel, Map<String, String> customInfo) {
        GMConfigUserInfoForSegment userInfoForSegment = new GMConfigUserInfoForSegment();
        // Nothing is sent unless both channel and subChannel are non-empty.
        if (TextUtils.isEmpty(channel) || TextUtils.isEmpty(subChannel))
            return;
        userInfoForSegment.setChannel(channel);
        userInfoForSegment.setSubChannel(subChannel);
        // Custom info is attached only when the map is non-null and non-empty.
        if (customInfo != null && !customInfo.isEmpty())
            userInfoForSegment.setCustomInfos(customInfo);
        GMMediationAdSdk.setUserInfoForSegment(userInfoForSegment);
    }

}
