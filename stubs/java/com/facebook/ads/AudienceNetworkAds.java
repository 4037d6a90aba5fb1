package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network SDK's entry point, which no registry serves. There is no ad
 * network here, so initialising has nothing to set up.
 */
public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
