package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.e.c_2;

/**
 * Stand-in for the Mobile Ads SDK's internal ad manager. There is no ad network here, so
 * initialising has nothing to set up.
 */
public final class eis {
    private static final eis instance = new eis();

    public static eis a() {
        return instance;
    }

    public final void a(Context context, String appId, c_2 callback) {
    }
}
