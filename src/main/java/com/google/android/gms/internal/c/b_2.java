/*
 * Task that, when run, puts a new list in outer.g and keeps the two strings, with outer.e as a
 * tag, only if ao.b accepts them. It then asks outer.a for outer.r. With outer.r set, it reads two
 * versions from the context, picks one, packs it with the tag, strings and bundle into an am, and
 * sends that to outer.r.a. A null outer.r only logs a warning, and a RemoteException goes to
 * outer.a(e, true, false).
 */
package com.google.android.gms.internal.c;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

final class b_2 extends ao.a_2 {
    private final ao outer;
    private final String firstValue;
    private final String secondValue;
    private final Context context;
    private final Bundle bundle;

    b_2(ao outer, String firstValue, String secondValue, Context context, Bundle bundle) {
        outer.super();
        this.outer = outer;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public final void a() {
        try {
            outer.g = new ArrayList<>();
            String validFirst;
            String validSecond;
            String tag;
            // The strings and tag are kept or dropped together, so am gets all three values or
            // three nulls.
            if (ao.b(this.firstValue, this.secondValue)) {
                validSecond = this.secondValue;
                validFirst = this.firstValue;
                tag = outer.e;
            } else {
                tag = null;
                validFirst = null;
                validSecond = null;
            }
            ao.access$1300(this.context);
            boolean preferMax;
            // preferMax is false only when ao.j is false and the strings were dropped.
            if (!ao.j && validFirst == null) {
                preferMax = false;
            } else {
                preferMax = true;
            }
            outer.r = outer.a(this.context, preferMax);
            if (outer.r == null) {
                Log.w(outer.e, "Failed to connect to measurement client.");
                return;
            }
            int firstVersion = ao.firstVersion(this.context);
            int secondVersion = ao.secondVersion(this.context);
            int version;
            boolean firstChosen;
            // Pick the version to report and remember whether the first one was used
            if (preferMax) {
                version = Math.max(firstVersion, secondVersion);
                // Ties go to the second version: 4 and 4 give version 4 with firstChosen false.
                if (secondVersion >= firstVersion) {
                    firstChosen = false;
                } else {
                    firstChosen = true;
                }
            } else {
                // A first version above zero wins even when smaller: 2 and 7 give 2 with
                // firstChosen true, while 0 and 7 give 7 with firstChosen false.
                version = firstVersion > 0 ? firstVersion : secondVersion;
                if (firstVersion <= 0) {
                    firstChosen = false;
                } else {
                    firstChosen = true;
                }
            }
            am parcel = new am(18202L, version, firstChosen, tag, validFirst, validSecond, bundle);
            outer.r.a(com.google.android.gms.a.b_2.a(this.context), parcel, a);
        } catch (RemoteException e) {
            outer.a(e, true, false);
        }
    }
}
