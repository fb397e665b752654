// Stand-in for com.baidu.mobads.sdk.api.AppActivity (Baidu ad SDK): the lock-screen landing-page switch, not used.
package com.baidu.mobads.sdk.api;

public class AppActivity {
    public static void canLpShowWhenLocked(boolean show) { }
}
