// Stand-in for Play services' API token (Api) that a client is built with, written from its callers.
package com.google.android.gms.common.api;

public final class Api {

    private final String name;

    public Api(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
