package com.google.android.gms.internal.c;

import android.os.RemoteException;

import com.google.android.gms.a.b_2;

/** Stand-in for the measurement client: the calls that the core's tasks make on it. */
public interface MeasurementClient {
    void a(b_2 context, am parameters, long time) throws RemoteException;

    void a(b_2 activity, String screenName, String screenClass, long time) throws RemoteException;

    void b(String adUnitId, long elapsedTime) throws RemoteException;

    void c(String adUnitId, long elapsedTime) throws RemoteException;

    void a(int level, String message, b_2 first, b_2 second, b_2 third) throws RemoteException;

    void a(String origin, String name, b_2 value, boolean set, long time) throws RemoteException;
}
