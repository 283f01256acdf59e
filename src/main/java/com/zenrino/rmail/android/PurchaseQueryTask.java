/*
 * Lists in-app purchases on an AsyncTask background thread and hands the outcome back to the
 * render thread: PurchasesSuccessRunnable carries the kept product ids, and
 * PurchasesFailureRunnable carries the exception.
 */
package com.zenrino.rmail.android;

import android.os.AsyncTask;
import android.os.Bundle;

import com.zenrino.rmail.analytics.ErrorListener;
import com.zenrino.rmail.analytics.LabelValue;

import java.util.ArrayList;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/** Loads the state of purchased products. */
final class PurchaseQueryTask extends AsyncTask<Void, Void, Void> {

    final ErrorListener listener;
    final BillingHelper billing;

    PurchaseQueryTask(BillingHelper billing, ErrorListener listener) {
        this.billing = billing;
        this.listener = listener;
    }

    @Override protected final Void doInBackground(Void... paramss) {
        return loadPurchases();
    }

    private Void loadPurchases() {
        try {
            // API version 3, type inapp and a null continuation token. An unbound billing service
            // makes this call throw, which ends in onError.
            Bundle bundle = billing.billingService.getPurchases(3, billing.activity.getPackageName(), "inapp", (String) null);
            int errorCode = bundle.getInt("RESPONSE_CODE");
            if (errorCode != 0) { throw new RuntimeException("Could not get purchased products: error " + errorCode); }
            ArrayList<String> jsons = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<LabelValue> results = new ArrayList<LabelValue>(jsons.size());
            for (String json : jsons) {
                JsonValue item = new JsonReader().parse(json);
                String sku = item.getString("productId");
                int state = item.getInt("purchaseState");
                // Only entries with purchaseState 0 are kept; for example, of entries with states
                // 0, 1 and 0, two ids are reported.
                if (state == 0) {
                    results.add(new LabelValue(sku));
                }
            }
            Gdx.app.postRunnable(new PurchasesSuccessRunnable(this, results));
        } catch (Exception e) {
            // Any exception, including a JSON parse error on a single entry, discards the whole
            // result and reports only the error.
            Gdx.app.postRunnable(new PurchasesFailureRunnable(this, e));
        }
        return null;
    }

}
