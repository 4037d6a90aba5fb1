/*
 * Task whose run step passes both strings, the value wrapped by com.google.android.gms.a.b_2.a,
 * the flag f and the inherited a to outer.r.a.
 */
package com.google.android.gms.internal.c;

import android.os.RemoteException;

public final class p extends ao.a_2 {
    private final ao outer;
    private final String first;
    private final String name;
    private final Object value;
    private final boolean f;

    public p(ao outer, String first, String name, Object value) {
        outer.super();
        this.outer = outer;
        this.first = first;
        this.name = name;
        this.value = value;
        // Every instance sends f as true.
        f = true;
    }

    @Override
    final void a() throws RemoteException {
        outer.r.a(first, name, com.google.android.gms.a.b_2.a(value), f, a);
    }
}
