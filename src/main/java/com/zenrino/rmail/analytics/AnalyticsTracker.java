package com.zenrino.rmail.analytics;

import java.util.HashMap;
import java.util.Map;

public abstract class AnalyticsTracker {
	
	/**
	 * Sends an event with the given category and action.
	 */
	public final void sendEvent(String category, String action) {
		send(buildParams("&t", "event",
				"&ec", category, 
				"&ea", action));
	}
	
	public final void sendEventWithDimensions(String category, String action, Integer ... dimensions) {
		Map params = buildParams("&t", "event",
				"&ec", category, 
				"&ea", action);
		// dimensions holds pairs of metric index and value
		for (int i = 0; i < dimensions.length; i += 2) {
			int dimension = dimensions[i];
			int value = dimensions[i+1];
			// For example, dimension 3 with value 7 gives the key "&cm3" and the value "7".
			params.put("&cm" + dimension, Integer.toString(value));
		}
		send(params);
	}

	private static Map buildParams(String ... values) {
		Map map = new HashMap();
		// Exactly the first six values are read. Fewer than six throws, and any extra values are
		// ignored.
		for (int i = 0; i < 6; i += 2) {
			map.put(values[i], values[i+1]);
		}
		return map;
	}
	
	/**
	 * Delivers the parameters; implemented by a backend.
	 */
	public abstract void send(Map params);
}
