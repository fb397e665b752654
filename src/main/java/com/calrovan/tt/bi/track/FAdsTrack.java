package com.calrovan.tt.bi.track;

import com.mdid.iidentifier.ui.Bi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends one ad event to Bi with its properties given as name/value pairs.
 */
final class FAdsTrack {
    private FAdsTrack() {
    }

    static void report(String event, Object... pairs) {
        JSONObject properties = new JSONObject();
        try {
            // Pairs are read two at a time, so an odd trailing name is ignored. A failing put
            // stops the loop, but the event is still sent.
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                properties.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Bi.track(event, properties);
    }
}
