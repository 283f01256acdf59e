package com.zenrino.rmail.analytics;

import com.badlogic.gdx.utils.g;

public interface AnalyticsService extends g {

	public void request(String query, ResultCallback callback);
	
	public void addListener(ErrorListener l);
	
}
