/*
 * Privacy settings for the mediation SDK that answer true to all six permission checks it
 * overrides. The methods are final and hold no state, so one instance always gives the same
 * answers.
 */
package com.calrovan.tt.utils;

import com.bytedance.msdk.api.v2.GMPrivacyConfig;

/**
 * 允许全部权限
 */
public final class AllowAllPrivacyConfig extends GMPrivacyConfig {
    @Override
    public final boolean isCanUseLocation() {
        return true;
    }

    @Override
    public final boolean isCanUseMacAddress() {
        return true;
    }

    @Override
    public final boolean isCanUseOaid() {
        return true;
    }

    @Override
    public final boolean isCanUsePhoneState() {
        return true;
    }

    @Override
    public final boolean isCanUseWifiState() {
        return true;
    }

    @Override
    public final boolean isCanUseWriteExternal() {
        return true;
    }
}
