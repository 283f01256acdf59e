// Stand-in for Play services' location entry point (LocationServices), written from its callers.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Api;

public final class LocationServices {
    /** The location API a client is built with. */
    public static final Api API = new Api("LocationServices.API");
    /** Last location and location updates. */
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();
    /** Location settings check. */
    public static final SettingsApi SettingsApi = new SettingsApi();
}
