/*
 * Disposable service that runs a query string against a ResultCallback and requests purchases,
 * reporting back through an ErrorListener.
 */
package com.zenrino.rmail.analytics;

import com.badlogic.gdx.utils.Disposable;

public interface AnalyticsService extends Disposable {

	public void request(String query, ResultCallback callback);
	
	public void queryPurchases(ErrorListener l);
	
}
