/*
 * Callback pair that receives either a collection of results or a Throwable.
 */
package com.zenrino.rmail.analytics;

import java.util.Collection;

public interface ErrorListener {
	void onResults(Collection results);
	void onError(Throwable e);
}
