/*
 * Decides, for each feed channel, whether its red circle should show, based on a last-refresh time
 * and a refresh count kept in SpUtils under per-channel keys. refreshRedCircle writes the pair and
 * initRedCircle reads it back. The two methods share state only through SpUtils, so each channel's
 * keys must match in both switches. Calling refreshRedCircle hides the circle until the local day
 * changes.
 */
package com.calrovan.tt.view.baidu;

import android.text.format.DateUtils;

import com.calrovan.tt.model.FAdsBaiduChannel;
import com.calrovan.tt.utils.SpUtils;

public class FAdsBaiduUtil {
    /**
     * Keys for each channel's last refresh time, stored in epoch milliseconds from
     * System.currentTimeMillis. Each key pairs with the COUNT key of the same channel.
     */
    public static final String TIME_CHANNEL_RECOMMEND = "TIME_CHANNEL_RECOMMEND";
    public static final String TIME_CHANNEL_VIDEO = "TIME_CHANNEL_VIDEO";
    public static final String TIME_CHANNEL_SQUARE_DANCE = "TIME_CHANNEL_SQUARE_DANCE";
    public static final String TIME_CHANNEL_ENTERTAINMENT = "TIME_CHANNEL_ENTERTAINMENT";
    public static final String TIME_CHANNEL_HOT_NEWS = "TIME_CHANNEL_HOT_NEWS";
    public static final String TIME_CHANNEL_HEALTH = "TIME_CHANNEL_HEALTH";
    public static final String TIME_CHANNEL_FUNNY = "TIME_CHANNEL_FUNNY";
    public static final String TIME_CHANNEL_LIFE = "TIME_CHANNEL_LIFE";

    /**
     * Keys for how many times each channel has been refreshed. The shown code only ever increments
     * these counts and never resets them when the day changes.
     */
    public static final String COUNT_CHANNEL_RECOMMEND = "COUNT_CHANNEL_RECOMMEND";
    public static final String COUNT_CHANNEL_VIDEO = "COUNT_CHANNEL_VIDEO";
    public static final String COUNT_CHANNEL_SQUARE_DANCE = "COUNT_CHANNEL_SQUARE_DANCE";
    public static final String COUNT_CHANNEL_ENTERTAINMENT = "COUNT_CHANNEL_ENTERTAINMENT";
    public static final String COUNT_CHANNEL_HOT_NEWS = "COUNT_CHANNEL_HOT_NEWS";
    public static final String COUNT_CHANNEL_HEALTH = "COUNT_CHANNEL_HEALTH";
    public static final String COUNT_CHANNEL_FUNNY = "COUNT_CHANNEL_FUNNY";
    public static final String COUNT_CHANNEL_LIFE = "COUNT_CHANNEL_LIFE";


    /**
     * Returns true when the channel was never refreshed, was last refreshed on an earlier local
     * day, or was refreshed today with a stored count of zero. A null channel throws
     * NullPointerException at the switch, as any enum switch does.
     */
    public static boolean initRedCircle(FAdsBaiduChannel channel) {

        long timestamp = 0;

        int count = 0;

        // There is no default branch, so a channel without a case keeps timestamp 0 and returns
        // true.
        switch (channel) {

            case CHANNEL_RECOMMEND:

                timestamp = SpUtils.getTime(TIME_CHANNEL_RECOMMEND);

                count = SpUtils.getCount(COUNT_CHANNEL_RECOMMEND);

                break;

            case CHANNEL_VIDEO:

                timestamp = SpUtils.getTime(TIME_CHANNEL_VIDEO);

                count = SpUtils.getCount(COUNT_CHANNEL_VIDEO);

                break;

            case CHANNEL_SQUARE_DANCE:

                timestamp = SpUtils.getTime(TIME_CHANNEL_SQUARE_DANCE);

                count = SpUtils.getCount(COUNT_CHANNEL_SQUARE_DANCE);

                break;

            case CHANNEL_ENTERTAINMENT:

                timestamp = SpUtils.getTime(TIME_CHANNEL_ENTERTAINMENT);

                count = SpUtils.getCount(COUNT_CHANNEL_ENTERTAINMENT);

                break;

            case CHANNEL_HOT_NEWS:

                timestamp = SpUtils.getTime(TIME_CHANNEL_HOT_NEWS);

                count = SpUtils.getCount(COUNT_CHANNEL_HOT_NEWS);

                break;

            case CHANNEL_HEALTH:

                timestamp = SpUtils.getTime(TIME_CHANNEL_HEALTH);

                count = SpUtils.getCount(COUNT_CHANNEL_HEALTH);

                break;

            case CHANNEL_FUNNY:

                timestamp = SpUtils.getTime(TIME_CHANNEL_FUNNY);

                count = SpUtils.getCount(COUNT_CHANNEL_FUNNY);

                break;

            case CHANNEL_LIFE:

                timestamp = SpUtils.getTime(TIME_CHANNEL_LIFE);

                count = SpUtils.getCount(COUNT_CHANNEL_LIFE);

                break;
        }

        // A zero time is treated as never refreshed, so the circle shows.
        if (timestamp == 0) {

            return true;
        }

        // DateUtils.isToday compares against the device's current local day. A refresh at 23:59
        // therefore shows the circle again once midnight passes.
        boolean today = DateUtils.isToday(timestamp);

        if (!today) {

            return true;
        }

        // For example, after one refresh today the count is 1, so this returns false. The same
        // stored time checked tomorrow returns true at the earlier branch, whatever the count.
        if (today && count == 0) {

            return true;
        }

        return false;

    }

    /**
     * Marks the channel as just refreshed by storing the current time and adding one to its stored
     * count. After this call, initRedCircle returns false for the rest of the local day.
     */
    public static void refreshRedCircle(FAdsBaiduChannel channel) {

        switch (channel) {

            case CHANNEL_RECOMMEND:

                SpUtils.putTime(TIME_CHANNEL_RECOMMEND, System.currentTimeMillis());

                // The count is read and written back as separate steps. For example, a stored 4
                // becomes 5, and a channel with no prior count starts from whatever
                // SpUtils.getCount returns.
                SpUtils.putCount(COUNT_CHANNEL_RECOMMEND, SpUtils.getCount(COUNT_CHANNEL_RECOMMEND) + 1);

                break;

            case CHANNEL_VIDEO:

                SpUtils.putTime(TIME_CHANNEL_VIDEO, System.currentTimeMillis());

                SpUtils.putCount(COUNT_CHANNEL_VIDEO, SpUtils.getCount(COUNT_CHANNEL_VIDEO) + 1);

                break;

            case CHANNEL_SQUARE_DANCE:

                SpUtils.putTime(TIME_CHANNEL_SQUARE_DANCE, System.currentTimeMillis());

                SpUtils.putCount(COUNT_CHANNEL_SQUARE_DANCE, SpUtils.getCount(COUNT_CHANNEL_SQUARE_DANCE) + 1);

                break;

            case CHANNEL_ENTERTAINMENT:

                SpUtils.putTime(TIME_CHANNEL_ENTERTAINMENT, System.currentTimeMillis());

                SpUtils.putCount(COUNT_CHANNEL_ENTERTAINMENT, SpUtils.getCount(COUNT_CHANNEL_ENTERTAINMENT) + 1);

                break;

            case CHANNEL_HOT_NEWS:

                SpUtils.putTime(TIME_CHANNEL_HOT_NEWS, System.currentTimeMillis());

                SpUtils.putCount(COUNT_CHANNEL_HOT_NEWS, SpUtils.getCount(COUNT_CHANNEL_HOT_NEWS) + 1);

                break;

            case CHANNEL_HEALTH:

                SpUtils.putTime(TIME_CHANNEL_HEALTH, System.currentTimeMillis());

                SpUtils.putCount(COUNT_CHANNEL_HEALTH, SpUtils.getCount(COUNT_CHANNEL_HEALTH) + 1);

                break;

            case CHANNEL_FUNNY:

                SpUtils.putTime(TIME_CHANNEL_FUNNY, System.currentTimeMillis());

                SpUtils.putCount(COUNT_CHANNEL_FUNNY, SpUtils.getCount(COUNT_CHANNEL_FUNNY) + 1);

                break;

            case CHANNEL_LIFE:

                SpUtils.putTime(TIME_CHANNEL_LIFE, System.currentTimeMillis());

                SpUtils.putCount(COUNT_CHANNEL_LIFE, SpUtils.getCount(COUNT_CHANNEL_LIFE) + 1);
                // As in initRedCircle, a channel without a case here writes nothing.
                break;
        }

    }
}
