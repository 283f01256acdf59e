package com.zenrino.rmail.android;

/**
 * Implemented by code that needs to act once the Google API client connects.
 */
public interface ConnectedCallback {

    /** Called when the Google API client has connected. */
    public abstract void notifyConnected();
}
