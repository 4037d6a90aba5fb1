package com.google.android.gms.internal.c;

import android.os.RemoteException;

final class n extends ao.a_2 {
    private final ao h;
    private final int c;
    private final String d;
    private final Object e;
    private final Object f;
    private final Object g;

    n(ao outer, String text, Object value) {
        // Uses the outer constructor taking false, unlike the sibling tasks that use the
        // no-argument form.
        outer.super(false);
        h = outer;
        // The level passed as the first argument is fixed at 5; f and g are always null here.
        c = 5;
        d = text;
        e = value;
        f = null;
        g = null;
    }

    @Override
    final void a() throws RemoteException {
        h.r.a(c, d, com.google.android.gms.a.b_2.a(e), com.google.android.gms.a.b_2.a(f),
                com.google.android.gms.a.b_2.a(g));
    }
}
