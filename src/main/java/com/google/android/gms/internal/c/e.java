/*
 * Task whose run step passes its string and the inherited b to outer.r.b, throwing any
 * RemoteException on to the caller.
 */
package com.google.android.gms.internal.c;

import android.os.RemoteException;

public final class e extends ao.a_2 {
    private final ao outer;
    private final String value;

    public e(ao outer, String value) {
        outer.super();
        this.outer = outer;
        this.value = value;
    }

    @Override
    final void a() throws RemoteException {
        outer.r.b(value, b);
    }
}
