package com.google.android.gms.ads;

import android.content.Context;

import adnetwork.AdNetwork;

/**
 * Stand-in for the Mobile Ads SDK's interstitial ad. No ad network is reached: a load fills only
 * when a test has set {@link AdNetwork#fill}, and showing a filled ad closes it at once.
 */
public final class k {
    /** The ad this interstitial holds: a() tells whether one is loaded, c() shows it. */
    public final Holder a = new Holder();
    private c_2 listener;

    public k(Context context) {
    }

    public final void a(String adUnitId) {
    }

    public final void a(AdRequest request) {
        a.loaded = AdNetwork.fill;
    }

    public final void a(c_2 adListener) {
        listener = adListener;
    }

    public final class Holder {
        boolean loaded;

        public final boolean a() {
            return loaded;
        }

        public final void c() {
            if (loaded) {
                loaded = false;
                listener.c();
            }
        }
    }
}
