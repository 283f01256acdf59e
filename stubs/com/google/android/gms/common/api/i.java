// Stand-in for Play services' API client builder (GoogleApiClient.Builder), written from its callers.
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class i {

    private final Context context;
    private final List<Api> apis = new ArrayList<>();
    /** Connection callbacks of the client to build. */
    public final ArrayList<k> b_3 = new ArrayList<>();
    /** Connection-failed listeners; the stand-in client never fails to connect. */
    public final ArrayList<l> c = new ArrayList<>();

    public i(Context context) {
        this.context = context;
    }

    /** Adds an API. */
    public i a(Api api) {
        apis.add(api);
        return this;
    }

    /** Builds the client (not connected). */
    public h b() {
        return new h(context, apis, b_3);
    }
}
