package com.google.android.gms.a;

/**
 * Stand-in for the measurement SDK's object wrapper, which hands an object across to the
 * measurement service.
 */
public final class b_2 {
    public final Object wrapped;

    private b_2(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static b_2 a(Object object) {
        return new b_2(object);
    }
}
