package com.google.android.gms.internal.c;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

final class b_2 extends ao.a_2 {
    private final ao g;
    private final String c;
    private final String d;
    private final Context e;
    private final Bundle f;

    b_2(ao outer, String firstValue, String secondValue, Context context, Bundle bundle) {
        outer.super();
        g = outer;
        c = firstValue;
        d = secondValue;
        e = context;
        f = bundle;
    }

    @Override
    public final void a() {
        try {
            g.g = new ArrayList<>();
            String validFirst;
            String validSecond;
            String tag;
            // Both values are kept only if ao.b accepts them together; otherwise the tag and both
            // strings are sent as null.
            if (ao.b(this.c, this.d)) {
                validSecond = this.d;
                validFirst = this.c;
                tag = g.e;
            } else {
                tag = null;
                validFirst = null;
                validSecond = null;
            }
            ao.access$1300(this.e);
            boolean preferMax;
            // The larger version is preferred when ao.j is set or a valid first value exists;
            // otherwise the first version wins if positive.
            if (!ao.j && validFirst == null) {
                preferMax = false;
            } else {
                preferMax = true;
            }
            g.r = g.a(this.e, preferMax);
            // With no client connection nothing is sent and no error is raised, only a warning is
            // logged.
            if (g.r == null) {
                Log.w(g.e, "Failed to connect to measurement client.");
                return;
            }
            int firstVersion = ao.access$1400(this.e);
            int secondVersion = ao.access$1600(this.e);
            int version;
            boolean firstChosen;
            // Pick the version to report and remember whether the first one was used
            if (preferMax) {
                // On a tie the second version is recorded as chosen, since firstChosen needs
                // firstVersion strictly greater.
                version = Math.max(firstVersion, secondVersion);
                if (secondVersion >= firstVersion) {
                    firstChosen = false;
                } else {
                    firstChosen = true;
                }
            } else {
                // Example: firstVersion 0 and secondVersion 12 gives version 12 with firstChosen
                // false; firstVersion 7 gives 7 and true.
                version = firstVersion > 0 ? firstVersion : secondVersion;
                if (firstVersion <= 0) {
                    firstChosen = false;
                } else {
                    firstChosen = true;
                }
            }
            am parcel = new am(18202L, version, firstChosen, tag, validFirst, validSecond, f);
            g.r.a(com.google.android.gms.a.b_2.a(this.e), parcel, a);
        } catch (RemoteException e) {
            g.a(e, true, false);
        }
    }
}
