package com.zenrino.rmail.android;

/**
 * States of the interstitial ad in InterstitialAd; IDLE is 0, the state a new ad starts in.
 */
final class AdState {
    /**
     * A state is told apart only by its number, so the four values must stay distinct.
     */
    static final int IDLE = 0;
    static final int LOADING = 1;
    static final int LOADED = 2;
    static final int FAILED = 3;
}
