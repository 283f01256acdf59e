// Stand-in for Play services' API client builder (GoogleApiClient.Builder), written from its callers.
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Builder {

    private final Context context;
    private final List<Api> apis = new ArrayList<>();
    /** Connection callbacks of the client to build. */
    public final ArrayList<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
    /** Connection-failed listeners; the stand-in client never fails to connect. */
    public final ArrayList<OnConnectionFailedListener> connectionFailedListeners = new ArrayList<>();

    public Builder(Context context) {
        this.context = context;
    }

    /** Adds an API. */
    public Builder addApi(Api api) {
        apis.add(api);
        return this;
    }

    /** Builds the client (not connected). */
    public GoogleApiClient build() {
        return new GoogleApiClient(context, apis, connectionCallbacks);
    }
}
