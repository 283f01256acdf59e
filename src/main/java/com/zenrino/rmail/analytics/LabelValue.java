/*
 * Immutable holder whose public text field is set once in the constructor.
 */
package com.zenrino.rmail.analytics;

public final class LabelValue {

	public final String text;
	private final String detail;
	
	public LabelValue(String text) {
		this.text = text;
		this.detail = null;
	}
}
