// Stand-in for Play services' uncaught exception reporter (ExceptionReporter), written from its callers.
// Sends an exception hit to the tracker, then passes the exception on to the previous handler.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ExceptionReporter implements Thread.UncaughtExceptionHandler {

    private final Tracker tracker;
    private final Thread.UncaughtExceptionHandler previous;

    public ExceptionReporter(Tracker tracker, Thread.UncaughtExceptionHandler previous, Context context) {
        this.tracker = tracker;
        this.previous = previous;
    }

    @Override public void uncaughtException(Thread thread, Throwable error) {
        try {
            Map<String, String> hit = new HashMap<>();
            hit.put("&t", "exception");
            hit.put("&exd", error.getClass().getSimpleName() + " (@" + thread.getName() + ")");
            hit.put("&exf", "1");
            tracker.send(hit);
        } catch (RuntimeException ignored) {
            // reporting must never hide the original exception
        }
        if (previous != null) previous.uncaughtException(thread, error);
    }
}
