// Stand-in for com.bytedance.msdk.api.nativeAd.TTNativeAdAppInfo (GroMore SDK): download-app details.
package com.bytedance.msdk.api.nativeAd;

import java.util.Map;

public interface TTNativeAdAppInfo {
    String getAppName();
    String getAuthorName();
    long getPackageSizeBytes();
    String getPermissionsUrl();
    String getPrivacyAgreement();
    String getVersionName();
    Map<String, String> getPermissionsMap();
}
