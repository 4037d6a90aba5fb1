package com.google.android.gms.internal.c;

import android.os.RemoteException;

public final class e extends ao.a_2 {
    private final ao d;
    private final String c;

    public e(ao outer, String value) {
        outer.super();
        d = outer;
        c = value;
    }

    @Override
    final void a() throws RemoteException {
        // Passes the stored string to r.b; assumes r was set by an earlier connection.
        d.r.b(c, b);
    }
}
