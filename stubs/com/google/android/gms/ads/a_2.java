// Stand-in for Play services' ad listener (AdListener), written from its callers.
package com.google.android.gms.ads;

public abstract class a_2 {

    /** The ad finished loading. */
    public void a() {}

    /** The ad failed to load with the given error code. */
    public void a(int errorCode) {}

    /** The shown ad was closed. */
    public void b() {}
}
