// Stand-in for Play services' result callback (ResultCallback), written from its callers.
package com.google.android.gms.common.api;

public interface ResultCallback {

    /** The result is ready. */
    void onResult(Result result);
}
