// Stand-in for Play services' analytics tracker (Tracker), written from its callers.
// It keeps the values set on it, logs each hit it is sent and keeps the last hits in HITS.
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    static final String TAG = "AnalyticsTracker stand-in";
    private static final int MAX_HITS = 100;

    /** The last hits sent by any tracker (oldest first): the tracker's values plus the hit's own. */
    public static final List<Map<String, String>> HITS = Collections.synchronizedList(new ArrayList<>());

    /** Holder of the application context. */
    public static final class Host {
        public final Context context;

        Host(Context context) { this.context = context; }
    }

    /** The uncaught exception reporter, once installed. */
    public ExceptionReporter exceptionReporter;
    public final Host host;
    private final Map<String, String> values = new LinkedHashMap<>();

    Tracker(Context context, String trackingId) {
        host = new Host(context);
        values.put("&tid", trackingId);
    }

    /** Sets a value sent with every later hit. */
    public synchronized void set(String key, String value) {
        values.put(key, value);
    }

    /** Sends a hit. */
    public synchronized void send(Map<?, ?> hit) {
        Map<String, String> sent = new LinkedHashMap<>(values);
        for (Map.Entry<?, ?> e : hit.entrySet()) {
            sent.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
        Log.i(TAG, "hit " + sent);
        synchronized (HITS) {
            HITS.add(Collections.unmodifiableMap(sent));
            while (HITS.size() > MAX_HITS) HITS.remove(0);
        }
    }

    /** Logs a message about the tracker. */
    public void log(String message) {
        Log.i(TAG, message);
    }
}
