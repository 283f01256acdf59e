package com.zenrino.rmail.android;

import android.content.Context;

import java.util.Map;

public final class AnalyticsTracker extends com.zenrino.rmail.analytics.AnalyticsTracker {
	private final Context context;
	private final com.google.android.gms.analytics.r tracker;
	public AnalyticsTracker(Context context) {
		this.context = context;
        tracker = com.google.android.gms.analytics.l.a(context).a(context.getString(R.string.analytics_tracking_id));
        tracker.a("&aip", com.google.android.gms.analytics.internal.q.a());
        tracker.a("useSecure", com.google.android.gms.analytics.internal.q.a());

        // Installs the uncaught exception reporter unless one is already set.
        com.google.android.gms.analytics.r analytics = tracker;
    	synchronized (analytics) {
			boolean ok;
    		ok = (analytics.c != null ? 1 : 0) == 1;
            if (ok != true) {
                Context appContext = analytics.i.a;
                Thread.UncaughtExceptionHandler defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                analytics.c = new com.google.android.gms.analytics.k(analytics, defaultExceptionHandler, appContext);
                Thread.setDefaultUncaughtExceptionHandler(analytics.c);
                analytics.b("Uncaught exceptions will be reported to Google Analytics");
            }
		}
	}
	
	@Override public final void send(Map map) {
		tracker.a(map);
	}
	
}
