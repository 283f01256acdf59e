/*
 * Hosts the libGDX game in an Android activity. onCreate builds the billing helper and the Play
 * services connector and wires them, with the analytics, ad and location adapters, into
 * GameApplication. The shared Google API client connects in onResume and disconnects in onPause.
 * onActivityResult routes results first to billing, then to the connector's error resolution, then
 * to the superclass.
 */
package com.zenrino.rmail.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.zenrino.rmail.GameApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class AndroidLauncher extends AndroidApplication {
	
	private BillingHelper billing;
    private PlayServicesConnector apiHelper;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // BillingHelper claims only its own purchase request code, returning true for it even when
        // handling fails, so every other code falls through to the checks below.
        if (!billing.handleActivityResult(requestCode, data)) {
            PlayServicesConnector playServices = apiHelper;
            boolean handled = false;
            // Request code of the Play services error-resolution flow: resolvingError is cleared
            // whatever the result, and only RESULT_OK triggers a reconnect.
            if (requestCode == 86639299) {
        	PlayServicesConnector.log("handling error resolution activity result");
                playServices.resolvingError = false;
                if (resultCode == Activity.RESULT_OK) {
                    PlayServicesConnector.log("error handling activity result OK");
                    if (!playServices.apiClient.isConnected() && !playServices.apiClient.isConnecting()) {
                        playServices.apiClient.connect();
                    }
                }
                handled = true;
            }
            if (!handled) {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // A launcher MAIN intent that reaches an activity which is not its task's root would stack
        // a second game instance; finishing here leaves the existing task in front.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction())) {
                Log.w(AndroidLauncher.class.getSimpleName(), "main activity is not the root; finishing main activity instead of launching");
                finish();
                return;
            }
        }
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Both helpers must exist before GameApplication is built, because the LocationTracker
        // constructor registers its settings checker in apiHelper's listeners.
        billing = new BillingHelper(this);
        apiHelper = new PlayServicesConnector(this, savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.depth = 8;
		config.useAccelerometer = true;
		config.useCompass = true;
		super.initialize(
			new GameApplication(new AnalyticsTracker(this), new InterstitialAd(this), billing, new LocationTracker(this, apiHelper)),
			config
		);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		PlayServicesConnector playServices = apiHelper;
		PlayServicesConnector.log("disconnecting Google API client");
		playServices.apiClient.disconnect();
	}

	@Override
	protected void onResume() {
        PlayServicesConnector playServices = apiHelper;
        PlayServicesConnector.log("connecting Google API client");
        playServices.apiClient.connect();
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
        // Saved so that the bundle a recreated activity passes to PlayServicesConnector in
        // onCreate records whether an error resolution was in progress.
        outState.putBoolean("resolving_error", apiHelper.resolvingError);
	}
	
}
