/*
 * Delivers a failed purchase query's exception to the task's ErrorListener on the render thread,
 * where PurchaseQueryTask posts it.
 */
package com.zenrino.rmail.android;

final class PurchasesFailureRunnable implements Runnable {

    final Exception error;
    final PurchaseQueryTask task;

    PurchasesFailureRunnable(PurchaseQueryTask task, Exception error) {
        this.task = task;
        this.error = error;
    }

    @Override public final void run() { task.listener.onError(error); }

}
