package com.calrovan.tt.ads;

import com.calrovan.tt.utils.SpUtils;

import java.util.concurrent.ArrayBlockingQueue;

/**
 * Reads the rewarded ad unit queue and the queue of units with a loaded ad back from the store
 * ("M_REWARDED", "M_REWARDED_CACHE"), in the form FAdsRewardedVideo writes them.
 */
public abstract class AdQueueStore {

    public static ArrayBlockingQueue<String> getAdQueue() {
        return StringQueueParser.parseToQueueOffer(SpUtils.getString("M_REWARDED"));
    }

    public static ArrayBlockingQueue<String> getCacheQueue() {
        return StringQueueParser.parseToQueueOffer(SpUtils.getString("M_REWARDED_CACHE"));
    }

    /**
     * The unit the next show will use: the head of the cache, else the head of the unit queue,
     * else "".
     */
    public static String getPlacementId() {
        // A unit from the cache is preferred over the head of the unit queue.
        String cached = getCacheQueue().peek();
        if (cached != null) return cached;
        String next = getAdQueue().peek();
        // Never null; when both queues are empty this gives the empty string.
        return next == null ? "" : next;
    }
}
