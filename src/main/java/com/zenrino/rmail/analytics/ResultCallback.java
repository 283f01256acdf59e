/*
 * Callback told either of a success, which carries no value, or of a failure with its Throwable.
 */
package com.zenrino.rmail.analytics;

public interface ResultCallback {
	public void onSuccess();
	public void onFailure(Throwable e);
}
