/*
 * Event names for network and page tracking, each constant holding the string returned as its
 * value.
 */
package com.galmera.clibrary.bi;

/**
 * 网络与页面埋点事件名
 */
public enum NetEventType {
    INTERFACE_DETAILS("interface_details"),
    START_PAGE("start_page"),
    PRIVACY_PAGE("privacy_page");

    private final String value;

    NetEventType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
