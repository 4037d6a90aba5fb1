/*
 * Task whose run step passes its string and the inherited b to outer.r.c, throwing any
 * RemoteException on to the caller.
 */
package com.google.android.gms.internal.c;

import android.os.RemoteException;

public final class f extends ao.a_2 {
    private final ao outer;
    private final String value;

    public f(ao outer, String value) {
        outer.super();
        this.outer = outer;
        this.value = value;
    }

    @Override
    final void a() throws RemoteException {
        outer.r.c(value, b);
    }
}
