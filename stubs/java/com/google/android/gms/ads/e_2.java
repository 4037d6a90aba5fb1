package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's ad request, built by {@link a_2#a()}. */
public final class e_2 {
    public static final class a_2 {
        public final e_2 a() {
            return new e_2();
        }
    }
}
