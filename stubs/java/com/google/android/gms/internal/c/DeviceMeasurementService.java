/*
 * Keeps some arguments of each measurement call in public fields, lists and a map keyed as
 * origin/name, so callers can read back what was sent.
 */
package com.google.android.gms.internal.c;

import com.google.android.gms.a.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the device's measurement service, a host that can't be had here: it keeps what it
 * is told.
 */
public final class DeviceMeasurementService implements MeasurementClient {
    public am parameters;
    public Object screenActivity;
    public String screenName, screenClass;
    public final List<String> exposureStarts = new ArrayList<>();
    public final List<String> exposureEnds = new ArrayList<>();
    public final List<String> healthLog = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();

    @Override
    public void a(b_2 context, am parameters, long time) {
        this.parameters = parameters;
    }

    @Override
    public void a(b_2 activity, String screenName, String screenClass, long time) {
        screenActivity = activity.wrapped;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public void b(String adUnitId, long elapsedTime) {
        exposureStarts.add(adUnitId);
    }

    @Override
    public void c(String adUnitId, long elapsedTime) {
        exposureEnds.add(adUnitId);
    }

    @Override
    public void a(int level, String message, b_2 first, b_2 second, b_2 third) {
        healthLog.add(level + " " + message + " " + first.wrapped);
    }

    @Override
    public void a(String origin, String name, b_2 value, boolean set, long time) {
        userProperties.put(origin + "/" + name, value.wrapped);
    }
}
