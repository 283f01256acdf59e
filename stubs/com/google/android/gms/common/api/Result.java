// Stand-in for Play services' result of an API call (Result), written from its callers.
package com.google.android.gms.common.api;

/**
 * Empty here; every Play services Result has getStatus().
 */
public interface Result {
}
