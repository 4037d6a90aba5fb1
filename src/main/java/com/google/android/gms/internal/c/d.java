package com.google.android.gms.internal.c;

import android.app.Activity;
import android.os.RemoteException;

public final class d extends ao.a_2 {
    private final ao f;
    private final Activity c;
    private final String d;
    private final String e;

    public d(ao outer, Activity activity, String first, String second) {
        outer.super();
        f = outer;
        c = activity;
        d = first;
        e = second;
    }

    @Override
    final void a() throws RemoteException {
        // Forwards the activity wrapped by b_2.a together with both strings to the connected
        // client r.
        f.r.a(com.google.android.gms.a.b_2.a(c), d, e, a);
    }
}
