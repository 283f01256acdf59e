// Stand-in for the in-app billing service interface (IInAppBillingService, AIDL), written from its callers.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.Binder;
import android.os.IBinder;

public interface IInAppBillingService extends IInterface {

    /** getBuyIntent: a bundle with RESPONSE_CODE and, when 0, BUY_INTENT. */
    Bundle getBuyIntent(int apiVersion, String packageName, String productId, String type, String developerPayload)
            throws RemoteException;

    /** getPurchases: a bundle with RESPONSE_CODE and, when 0, INAPP_PURCHASE_DATA_LIST. */
    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;

    // Stand-in for the in-app billing service's binder stub (IInAppBillingService.Stub), written from its callers.
    // Only in-process binders are served (the stand-in service is bound locally).
    public static abstract class Stub extends Binder implements IInAppBillingService {

        public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

        protected Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service behind the binder, or null when there is none in this process. */
        public static IInAppBillingService asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A remote binder gives null, where the generated AIDL stub returns a proxy.
            return local instanceof IInAppBillingService ? (IInAppBillingService) local : null;
        }

        @Override public IBinder asBinder() {
            return this;
        }
    }
}
