// Stand-in for ByteDance's (Volcengine) AppLog analytics SDK, which the registry does not serve.
// It sends nothing: each event goes into a small in-memory log, with the header values and user id
// in force when it was given. With no server to register with, init() gives this install its own
// device id (a random UUID kept in SharedPreferences) and tells the observers.
package com.bytedance.applog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AppLog {
    /** The log keeps the newest events up to this many. */
    private static final int MAX_EVENTS = 500;

    private static final List<Event> events = new ArrayList<>();
    private static final Map<String, Object> headerInfo = new HashMap<>();
    private static String userUniqueId;
    private static final List<IDataObserver> observers = new ArrayList<>();
    private static InitConfig config;
    private static String did;

    private AppLog() {
    }

    public static synchronized void init(Context context, InitConfig initConfig) {
        config = initConfig;
        SharedPreferences prefs = context.getSharedPreferences("applog_stand_in", Context.MODE_PRIVATE);
        did = prefs.getString("did", null);
        if (did == null) {
            did = UUID.randomUUID().toString();
            prefs.edit().putString("did", did).apply();
        }
        String loaded = did;
        for (IDataObserver observer : new ArrayList<>(observers)) {
            new Handler(Looper.getMainLooper()).post(() -> observer.onIdLoaded(loaded, "", ""));
        }
    }

    /** An observer added after init() is told the device id at once (on the main thread). */
    public static synchronized void addDataObserver(IDataObserver observer) {
        observers.add(observer);
        if (did != null) {
            String loaded = did;
            new Handler(Looper.getMainLooper()).post(() -> observer.onIdLoaded(loaded, "", ""));
        }
    }

    public static synchronized void onEventV3(String event, JSONObject params) {
        if (events.size() == MAX_EVENTS) events.remove(0);
        events.add(new Event(event, params == null ? "{}" : params.toString(), new HashMap<>(headerInfo),
                userUniqueId, config == null ? null : config.getAid()));
    }

    public static synchronized void setHeaderInfo(HashMap<String, Object> custom) {
        if (custom != null) headerInfo.putAll(custom);
    }

    public static synchronized void removeHeaderInfo(String key) {
        headerInfo.remove(key);
    }

    /** null logs the user out. */
    public static synchronized void setUserUniqueID(String id) {
        userUniqueId = id;
    }

    /** The events recorded so far, oldest first. */
    public static synchronized List<Event> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public static final class Event {
        public final String name;
        /** The parameters as JSON text, as they were when the event was given. */
        public final String params;
        public final Map<String, Object> headerInfo;
        public final String userUniqueId;
        public final String aid;

        Event(String name, String params, Map<String, Object> headerInfo, String userUniqueId, String aid) {
            this.name = name;
            this.params = params;
            this.headerInfo = Collections.unmodifiableMap(headerInfo);
            this.userUniqueId = userUniqueId;
            this.aid = aid;
        }
    }
}
