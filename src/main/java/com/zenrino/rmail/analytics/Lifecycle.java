package com.zenrino.rmail.analytics;

/**
 * A service that can be started and stopped.
 */
public interface Lifecycle {
	
	public void start();
	
	public boolean isRunning();
	
	public void stop();
	
}
