/*
 * Runs in-app purchases through the Play billing service, which the constructor binds;
 * BillingServiceConnection sets billingService once bound and clears it on disconnect. request
 * starts a purchase keyed by a random developer payload, and handleActivityResult matches the
 * returned payload to the stored callback. queryPurchases hands the listing to PurchaseQueryTask.
 * Until the binding completes, billingService is null and requests fail.
 */
package com.zenrino.rmail.android;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;

import com.badlogic.gdx.utils.ObjectMap;
import com.zenrino.rmail.analytics.ErrorListener;
import com.zenrino.rmail.analytics.ResultCallback;

import java.security.SecureRandom;
import com.android.vending.billing.IInAppBillingService;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.zenrino.rmail.analytics.AnalyticsService;

public class BillingHelper implements AnalyticsService {

    final Activity activity;
    IInAppBillingService billingService;
	private final ServiceConnection connection;
	private final SecureRandom random = new SecureRandom();
	/**
	 * Maps each developer payload string to the ResultCallback of the purchase that sent it.
	 */
	private final ObjectMap pendingCallbacks = new ObjectMap();
	
	public BillingHelper(Activity activity) {
		this.activity = activity;
        connection = new BillingServiceConnection(this);
        
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
	}
	
	@Override public final void queryPurchases(ErrorListener listener) {
        new PurchaseQueryTask(this, listener).execute();
	}
	@Override public final void request(final String productId, final ResultCallback callback) {
		try {
	        // 64 random bytes encode to 88 Base64 characters, so each request gets a unique
	        // payload that its result can be matched back to.
	        byte[] nonce = new byte[64];
	        random.nextBytes(nonce);
	        String developerPayload = String.valueOf(Base64Coder.encode(nonce));
            // API version 3 with product type inapp. If the service is not bound yet, the null
            // billingService throws here and the catch reports the failure to the callback.
            Bundle buyIntentBundle = billingService.getBuyIntent(3, activity.getPackageName(), productId, "inapp", developerPayload);
            int errorCode = buyIntentBundle.getInt("RESPONSE_CODE");
            if (errorCode != 0) { throw new RuntimeException("Could not get buy intent: error " + errorCode); }
			PendingIntent pendingIntent = (PendingIntent)buyIntentBundle.getParcelable("BUY_INTENT");
			// The callback is stored before the purchase screen starts, so a later result can find
			// it.
			pendingCallbacks.put(developerPayload, callback);
			activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 120356713, new Intent(), 0, 0, 0);
		} catch (Exception e) {
			callback.onFailure(e);
		}
	}
	
	@Override public final void dispose() {
		if (billingService != null) { activity.unbindService(connection); }
	}

	public final boolean handleActivityResult(int requestCode, Intent data) {
		// Returns false for foreign request codes so the launcher can route them elsewhere; for
		// its own code it returns true even on failure.
		if (requestCode != 120356713) { return false; }
		try {
            // A missing RESPONSE_CODE extra reads as 0 and is treated as success.
            int resultCode = data.getIntExtra("RESPONSE_CODE", 0);
            if (resultCode != 0) { throw new RuntimeException("Could not get buy intent: error " + resultCode); }
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            data.getStringExtra("INAPP_DATA_SIGNATURE");
			JsonValue json = new JsonReader().parse(purchaseData);
			json.getString("productId");
			String developerPayload = json.getString("developerPayload");
	        final ResultCallback callback = (ResultCallback)pendingCallbacks.get(developerPayload);
			// The success callback is posted to the render thread rather than called on the thread
			// that delivers the activity result.
			if (callback != null) { Gdx.app.postRunnable(new PurchaseCompleteRunnable(this, callback)); }
			else { Gdx.app.error(BillingHelper.class.getSimpleName(), "No callback registered for developer payload " + developerPayload); }
		} catch (Exception e) {
            Gdx.app.error(BillingHelper.class.getSimpleName(), "Exception while handling purchase activity result", e);
		}
		return true;
	}
	
}
