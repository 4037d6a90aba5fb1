package com.google.android.gms.internal.c;

import android.os.RemoteException;

final class n extends ao.a_2 {
    private final ao outer;
    private final int level;
    private final String text;
    private final Object value;
    private final Object secondValue;
    private final Object thirdValue;

    n(ao outer, String text, Object value) {
        // Uses the outer constructor taking false, unlike the sibling tasks that use the
        // no-argument form.
        outer.super(false);
        this.outer = outer;
        // The level passed as the first argument is fixed at 5; the second and third values are
        // always null here.
        level = 5;
        this.text = text;
        this.value = value;
        secondValue = null;
        thirdValue = null;
    }

    @Override
    final void a() throws RemoteException {
        outer.r.a(level, text, com.google.android.gms.a.b_2.a(value),
                com.google.android.gms.a.b_2.a(secondValue), com.google.android.gms.a.b_2.a(thirdValue));
    }
}
