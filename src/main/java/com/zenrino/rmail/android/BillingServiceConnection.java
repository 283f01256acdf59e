/*
 * Mirrors the billing binding into BillingHelper.billingService: it is set to the service
 * interface when bound and reset to null when the connection drops, so dispose unbinds only while
 * bound.
 */
package com.zenrino.rmail.android;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import com.android.vending.billing.IInAppBillingService.Stub;

final class BillingServiceConnection implements ServiceConnection {

    final BillingHelper owner;

    BillingServiceConnection(BillingHelper owner) {
        this.owner = owner;
    }

    @Override public final void onServiceConnected(ComponentName name, IBinder service) {
        owner.billingService = Stub.asInterface(service);
    }
    @Override public final void onServiceDisconnected(ComponentName name) {
        owner.billingService = null;
    }

}
