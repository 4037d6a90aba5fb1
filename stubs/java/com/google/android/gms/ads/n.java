package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's entry point, which no registry serves. There is no ad
 * network here, so initialising has nothing to set up.
 */
public final class n {
    public static void a(Context context, String appId) {
    }
}
