// Stand-in for Play services' result callback (ResultCallback), written from its callers.
package com.google.android.gms.common.api;

public interface r {

    /** The result is ready. */
    void a(q result);
}
