package com.cyririx.lib.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads single fields out of a JSON reply.
 */
public class JsonUtil {
    private static volatile JsonUtil instance;

    public static JsonUtil get() {
        if (instance == null) {
            synchronized (JsonUtil.class) {
                if (instance == null) {
                    instance = new JsonUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The int under key, 0 when absent; throws when json is not an object.
     */
    public int getInt(String json, String key) throws JSONException {
        return new JSONObject(json).optInt(key);
    }

    /**
     * The object under key, null when absent or not an object; throws when json is not an object.
     */
    public JSONObject getObject(String json, String key) throws JSONException {
        return new JSONObject(json).optJSONObject(key);
    }
}
