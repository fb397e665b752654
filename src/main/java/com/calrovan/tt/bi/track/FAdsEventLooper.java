package com.calrovan.tt.bi.track;

/**
 * 激励视频队列轮询：阶段、广告队列与缓存队列
 */
public final class FAdsEventLooper {
    public static void track(String phase, String queue, String cache) {
        // queue and cache arrive here already formatted as strings.
        FAdsTrack.report("ad_looper", "phase", phase, "queue", queue, "cache", cache);
    }
}
