package com.google.android.gms.ads.e;

/** Stand-in for the Mobile Ads SDK's initialisation callback; it has nothing to implement. */
public abstract class c_2 {
}
