package com.google.android.gms.internal.c;

import android.os.RemoteException;

public final class f extends ao.a_2 {
    private final ao d;
    private final String c;

    public f(ao outer, String value) {
        outer.super();
        d = outer;
        c = value;
    }

    @Override
    final void a() throws RemoteException {
        // Same as the sibling task but calls r.c instead of r.b.
        d.r.c(c, b);
    }
}
