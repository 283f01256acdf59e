// Stand-in for Google Play's in-app billing service, written from its callers: it answers unpaid.
// The purchase query succeeds with no purchases; a buy request is refused (RESPONSE_CODE 3,
// billing unavailable). Only a test's own call to recordPurchaseForTest adds a purchase.
package com.android.vending.billing;

import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class BillingStandIn extends IInAppBillingService.Stub {

    private static final String TAG = "Billing stand-in";
    static final int BILLING_UNAVAILABLE = 3;

    private final ArrayList<String> purchases = new ArrayList<>();

    @Override public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String productId, String type,
            String developerPayload) {
        Log.i(TAG, "buy request for " + productId + " refused");
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
        return bundle;
    }

    @Override public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        // Type and continuation token are ignored. The Play service also returns item and
        // signature lists.
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(purchases));
        Log.i(TAG, "purchase query: " + purchases.size() + " purchase(s)");
        return bundle;
    }

    /** For tests only: records a completed purchase of the product, seen by later queries. */
    public synchronized void recordPurchaseForTest(String productId) {
        try {
            JSONObject json = new JSONObject();
            json.put("productId", productId);
            json.put("purchaseState", 0);
            json.put("developerPayload", "");
            purchases.add(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
