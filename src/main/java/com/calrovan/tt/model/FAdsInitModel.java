package com.calrovan.tt.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Remote ad config read by FAds.setJson: {"data": {"subChannel", "track": {...}, "status",
 * "inappProtect", "achieveKey", "baiduId", "modules": [enabled module names]}}.
 */
public class FAdsInitModel {
    private DataBean data;

    public static FAdsInitModel parseJson(String json) throws JSONException {
        FAdsInitModel model = new FAdsInitModel();
        // A missing or non-object data leaves getData() null; malformed JSON throws.
        JSONObject data = new JSONObject(json).optJSONObject("data");
        if (data != null) model.data = new DataBean(data);
        return model;
    }

    public DataBean getData() {
        return data;
    }

    public static boolean isModuleEnable(String module, FAdsInitModel model) {
        // No model, no data or no modules means every module counts as off.
        if (model == null || model.data == null || model.data.modules == null) return false;
        for (int i = 0; i < model.data.modules.length(); i++) {
            // Exact, case-sensitive match; entries that are not strings are compared as their
            // optString text.
            if (module.equals(model.data.modules.optString(i))) return true;
        }
        return false;
    }

    public static class DataBean {
        private final JSONObject json;
        private final JSONArray modules;
        private final TrackBean track;

        DataBean(JSONObject json) {
            this.json = json;
            this.modules = json.optJSONArray("modules");
            JSONObject trackJson = json.optJSONObject("track");
            // track is optional, and getTrack() returns null without it.
            this.track = trackJson == null ? null : new TrackBean(trackJson);
        }

        /**
         * Getters read the JSON on every call; missing keys give "" or false.
         */
        public String getSubChannel() { return json.optString("subChannel"); }
        public TrackBean getTrack() { return track; }
        public String getStatus() { return json.optString("status"); }
        public boolean isInappProtect() { return json.optBoolean("inappProtect"); }
        public String getAchieveKey() { return json.optString("achieveKey"); }
        public String getBaiduId() { return json.optString("baiduId"); }
    }

    public static class TrackBean {
        private final JSONObject json;

        TrackBean(JSONObject json) {
            this.json = json;
        }

        public String getJson() {
            // Returns the track object serialised again, not the text it came from.
            return json.toString();
        }
    }
}
