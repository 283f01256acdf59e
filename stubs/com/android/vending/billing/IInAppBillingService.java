// Stand-in for the in-app billing service interface (IInAppBillingService, AIDL), written from its callers.
package com.android.vending.billing;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInAppBillingService extends IInterface {

    /** getBuyIntent: a bundle with RESPONSE_CODE and, when 0, BUY_INTENT. */
    Bundle getBuyIntent(int apiVersion, String packageName, String productId, String type, String developerPayload)
            throws RemoteException;

    /** getPurchases: a bundle with RESPONSE_CODE and, when 0, INAPP_PURCHASE_DATA_LIST. */
    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) throws RemoteException;
}
