// Stand-in for Play services' location entry point (LocationServices), written from its callers.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public final class i {
    /** The location API a client is built with. */
    public static final Api a = new Api("LocationServices.API");
    /** Last location and location updates. */
    public static final FusedLocationProviderApi b = new FusedLocationProviderApi();
    /** Location settings check. */
    public static final m d = new m();
}
