package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's ad request, built by {@link Builder#build()}. */
public final class AdRequest {
    public static final class Builder {
        public final AdRequest build() {
            return new AdRequest();
        }
    }
}
