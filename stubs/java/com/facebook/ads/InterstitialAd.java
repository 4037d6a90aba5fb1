package com.facebook.ads;

import android.content.Context;

import adnetwork.AdNetwork;

/**
 * Stand-in for the Audience Network SDK's interstitial ad. No ad network is reached: a load fills
 * only when a test has set {@link AdNetwork#fill}, and showing a filled ad reports it displayed
 * and at once dismissed.
 */
public final class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public final LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public final void loadAd(LoadConfig config) {
        listener = config.listener;
        loadAd();
    }

    public final void loadAd() {
        // Calls neither onAdLoaded nor onError, as the SDK does after a load.
        loaded = AdNetwork.fill;
    }

    public final boolean isAdLoaded() {
        return loaded;
    }

    public final void show() {
        if (loaded) {
            loaded = false;
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }

    public final void destroy() {
        loaded = false;
        listener = null;
    }

    /** The load settings, which are also their own builder. */
    public static final class LoadConfig {
        InterstitialAdListener listener;

        public final LoadConfig withAdListener(InterstitialAdListener adListener) {
            listener = adListener;
            return this;
        }

        public final LoadConfig build() {
            return this;
        }
    }
}
