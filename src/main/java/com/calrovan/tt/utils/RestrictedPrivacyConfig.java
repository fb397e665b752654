/*
 * Privacy settings for the mediation SDK whose six permission answers all follow one flag. When
 * restricted is true every check returns false; when it is false every check returns true.
 */
package com.calrovan.tt.utils;

import com.bytedance.msdk.api.v2.GMPrivacyConfig;

/**
 * 受限时禁止全部权限
 */
public final class RestrictedPrivacyConfig extends GMPrivacyConfig {

    /**
     * Fixed at construction, so a change of restriction needs a new instance.
     */
    final boolean restricted;

    public RestrictedPrivacyConfig(boolean restricted) {
        this.restricted = restricted;
    }

    @Override
    public final boolean isCanUseLocation() {
        return !this.restricted;
    }

    @Override
    public final boolean isCanUseMacAddress() {
        return !this.restricted;
    }

    @Override
    public final boolean isCanUseOaid() {
        return !this.restricted;
    }

    @Override
    public final boolean isCanUsePhoneState() {
        return !this.restricted;
    }

    @Override
    public final boolean isCanUseWifiState() {
        return !this.restricted;
    }

    @Override
    public final boolean isCanUseWriteExternal() {
        return !this.restricted;
    }
}
