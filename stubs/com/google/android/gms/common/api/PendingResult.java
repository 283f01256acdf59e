// Stand-in for Play services' pending result (PendingResult), written from its callers.
// The callback hears the result on the main looper, as a real call finishing later.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public final class PendingResult {

    private final Result result;

    public PendingResult(Result result) { this.result = result; }

    /** Sets the callback that receives the result. */
    public void setResultCallback(ResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
