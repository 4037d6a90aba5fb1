package com.google.android.gms.internal.c;

import android.os.Bundle;

/** Stand-in for the measurement SDK's start-up parameters, as the start task hands them on. */
public final class am {
    public final long a;
    public final int b;
    public final boolean c;
    public final String d;
    public final String e;
    public final String f;
    public final Bundle g;

    am(long a, int b, boolean c, String d, String e, String f, Bundle g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
