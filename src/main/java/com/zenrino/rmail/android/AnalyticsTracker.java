/*
 * Adapts the game's analytics tracker to Google Analytics. The constructor builds a tracker from
 * the tracking id resource, sets two tracker flags to true and installs an uncaught-exception
 * reporter; send then forwards each hit map unchanged.
 */
package com.zenrino.rmail.android;

import android.content.Context;

import java.util.Map;
import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.internal.HitValues;

public final class AnalyticsTracker extends com.zenrino.rmail.analytics.AnalyticsTracker {
	private final Context context;
	private final Tracker tracker;
	public AnalyticsTracker(Context context) {
		this.context = context;
        tracker = GoogleAnalytics.getInstance(context).newTracker(context.getString(R.string.analytics_tracking_id));
        tracker.set("&aip", HitValues.trueValue());
        tracker.set("useSecure", HitValues.trueValue());

        // Installs the uncaught exception reporter unless one is already set.
        Tracker analytics = tracker;
    	// The null check, made under the tracker's lock, installs at most one exception reporter
    	// per tracker.
    	synchronized (analytics) {
			boolean ok;
    		ok = (analytics.exceptionReporter != null ? 1 : 0) == 1;
            if (ok != true) {
                Context appContext = analytics.host.context;
                // The previous default handler is captured before it is replaced and is handed to
                // the reporter, so the earlier handler stays in the chain.
                Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                analytics.exceptionReporter = new ExceptionReporter(analytics, defaultExceptionHandler, appContext);
                Thread.setDefaultUncaughtExceptionHandler(analytics.exceptionReporter);
                analytics.log("Uncaught exceptions will be reported to Google Analytics");
            }
		}
	}
	
	@Override public final void send(Map map) {
		tracker.send(map);
	}
	
}
