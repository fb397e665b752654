package com.brideno.jibu.utils;

public class ClickThrottle {
    private long lastTimeMillis = 0L;
    private long intervalMillis = 500L; // 预设间隔 500 毫秒

    public ClickThrottle(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public boolean isThrottled() {
        if (lastTimeMillis == 0L) {
            lastTimeMillis = System.currentTimeMillis();
            return false;
        } else {
            if (System.currentTimeMillis() - lastTimeMillis < intervalMillis) {
                return true;
            } else {
                lastTimeMillis = System.currentTimeMillis();
                return false;
            }
        }
    }
}
