// Stand-in for Play services' availability helper (GoogleApiAvailability), written from its callers.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.R;

public final class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    private GoogleApiAvailability() {}

    /** The one instance. */
    public static GoogleApiAvailability getInstance() { return INSTANCE; }

    /** A dialog telling of the given connection error. */
    public static Dialog getErrorDialog(Activity activity, int errorCode) {
        // Always a plain OK dialog; Play services' can return null.
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services error " + errorCode)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
