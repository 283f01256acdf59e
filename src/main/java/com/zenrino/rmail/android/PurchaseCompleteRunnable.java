/*
 * Reports a finished purchase to its callback's onSuccess; BillingHelper posts it with
 * Gdx.app.postRunnable, so the callback runs on the render thread.
 */
package com.zenrino.rmail.android;

import com.zenrino.rmail.analytics.ResultCallback;

final class PurchaseCompleteRunnable implements Runnable {

    final ResultCallback callback;
    final BillingHelper billing;

    PurchaseCompleteRunnable(BillingHelper billing, ResultCallback callback) {
        this.billing = billing;
        this.callback = callback;
    }

    @Override public final void run() { callback.onSuccess(); }

}
