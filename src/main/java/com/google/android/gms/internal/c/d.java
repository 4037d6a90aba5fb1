/*
 * Task whose run step wraps the activity with com.google.android.gms.a.b_2.a and passes it, the
 * two strings and the inherited a to outer.r.a. Any RemoteException is thrown on to the caller.
 */
package com.google.android.gms.internal.c;

import android.app.Activity;
import android.os.RemoteException;

public final class d extends ao.a_2 {
    private final ao outer;
    private final Activity activity;
    private final String first;
    private final String second;

    public d(ao outer, Activity activity, String first, String second) {
        outer.super();
        this.outer = outer;
        this.activity = activity;
        this.first = first;
        this.second = second;
    }

    @Override
    final void a() throws RemoteException {
        outer.r.a(com.google.android.gms.a.b_2.a(activity), first, second, a);
    }
}
