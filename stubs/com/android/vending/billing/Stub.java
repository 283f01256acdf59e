// Stand-in for the in-app billing service's binder stub (IInAppBillingService.Stub), written from its callers.
// Only in-process binders are served (the stand-in service is bound locally).
package com.android.vending.billing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class Stub extends Binder implements IInAppBillingService {

    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    protected Stub() {
        attachInterface(this, DESCRIPTOR);
    }

    /** The service behind the binder, or null when there is none in this process. */
    public static IInAppBillingService asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof IInAppBillingService ? (IInAppBillingService) local : null;
    }

    @Override public IBinder asBinder() {
        return this;
    }
}
