/*
 * Delivers the LabelValue list built by PurchaseQueryTask to its listener's onResults, running on
 * the render thread where the task posts it.
 */
package com.zenrino.rmail.android;

import java.util.Collection;

final class PurchasesSuccessRunnable implements Runnable {

    final Collection purchases;
    final PurchaseQueryTask task;

    PurchasesSuccessRunnable(PurchaseQueryTask task, Collection purchases) {
        this.task = task;
        this.purchases = purchases;
    }

    @Override public final void run() { task.listener.onResults(purchases); }

}
