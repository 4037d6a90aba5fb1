package com.google.android.gms.internal.c;

import android.os.RemoteException;

public final class p extends ao.a_2 {
    private final ao g;
    private final String c;
    private final String d;
    private final Object e;
    private final boolean f;

    public p(ao outer, String first, String name, Object value) {
        outer.super();
        g = outer;
        c = first;
        d = name;
        e = value;
        // The boolean sent with every call from this task is always true.
        f = true;
    }

    @Override
    final void a() throws RemoteException {
        g.r.a(c, d, com.google.android.gms.a.b_2.a(e), f, a);
    }
}
