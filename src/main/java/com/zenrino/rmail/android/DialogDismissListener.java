/*
 * Clears the connector's resolvingError flag when the Play services error dialog is dismissed, so
 * the next connection failure is handled again.
 */
package com.zenrino.rmail.android;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
    final ConnectionFailedListener owner;

    DialogDismissListener(ConnectionFailedListener owner) {
        this.owner = owner;
    }
    @Override
    public final void onDismiss(DialogInterface dialog) {
        owner.owner.resolvingError = false;
    }
}
