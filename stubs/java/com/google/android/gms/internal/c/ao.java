package com.google.android.gms.internal.c;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.List;

/**
 * Stand-in for the measurement SDK's core, which no registry serves: what its tasks read and
 * call. The device here is a stand-in too: its measurement service is {@link #device} (null for a
 * device without one), and it holds no measurement module (version 0) unless a test sets one.
 */
public class ao {
    static MeasurementClient device = new DeviceMeasurementService();
    static int deviceModuleVersion, appModuleVersion;
    static boolean j;

    final String e = "Measurement";
    List<Object> g;
    MeasurementClient r;

    /** Whether the two values are accepted together: both must be given. */
    static boolean b(String first, String second) {
        return first != null && second != null;
    }

    static int access$1300(Context context) {
        return deviceModuleVersion;
    }

    static int firstVersion(Context context) {
        return deviceModuleVersion;
    }

    static int secondVersion(Context context) {
        return appModuleVersion;
    }

    /** Connects to the device's measurement service; null where the device has none. */
    MeasurementClient a(Context context, boolean preferNewestModule) {
        return device;
    }

    void a(Exception exception, boolean report, boolean fatal) {
        Log.w(e, "Measurement task failed", exception);
    }

    /** A task of the core: it notes when it was made, and a() does its work. */
    abstract class a_2 {
        final long a;
        final long b;

        a_2() {
            this(true);
        }

        a_2(boolean reportFailures) {
            a = System.currentTimeMillis();
            b = SystemClock.elapsedRealtime();
        }

        abstract void a() throws android.os.RemoteException;
    }
}
