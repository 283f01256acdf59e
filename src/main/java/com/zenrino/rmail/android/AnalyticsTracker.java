package com.zenrino.rmail.android;

import android.content.Context;

import java.util.Map;

public final class AnalyticsTracker extends com.zenrino.rmail.analytics.AnalyticsTracker {
	private final Context context;
	private final com.google.android.gms.analytics.Tracker tracker;
	public AnalyticsTracker(Context context) {
		this.context = context;
        tracker = com.google.android.gms.analytics.GoogleAnalytics.getInstance(context).newTracker(context.getString(R.string.analytics_tracking_id));
        tracker.set("&aip", com.google.android.gms.analytics.internal.HitValues.trueValue());
        tracker.set("useSecure", com.google.android.gms.analytics.internal.HitValues.trueValue());

        // Installs the uncaught exception reporter unless one is already set.
        com.google.android.gms.analytics.Tracker analytics = tracker;
    	synchronized (analytics) {
			boolean ok;
    		ok = (analytics.exceptionReporter != null ? 1 : 0) == 1;
            if (ok != true) {
                Context appContext = analytics.host.context;
                Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                analytics.exceptionReporter = new com.google.android.gms.analytics.ExceptionReporter(analytics, defaultExceptionHandler, appContext);
                Thread.setDefaultUncaughtExceptionHandler(analytics.exceptionReporter);
                analytics.log("Uncaught exceptions will be reported to Google Analytics");
            }
		}
	}
	
	@Override public final void send(Map map) {
		tracker.send(map);
	}
	
}
