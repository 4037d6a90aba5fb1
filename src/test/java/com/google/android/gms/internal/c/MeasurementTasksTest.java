/*
 * Robolectric tests that run several tasks against a shared ao core and check what reaches a
 * DeviceMeasurementService. The service is installed either as core.r or as the static ao.device.
 * resetDevice puts back the static ao fields a test may change (device, both module versions and
 * j), so the order of tests does not matter. The start helper runs b_2 with chosen versions and
 * returns the parameters the service recorded.
 */
package com.google.android.gms.internal.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTasksTest {
    private final ao core = new ao();
    private final DeviceMeasurementService service = new DeviceMeasurementService();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * These fields are static and outlive the test instance; a j left true would change which
     * version later tests expect.
     */
    @After
    public void resetDevice() {
        ao.device = new DeviceMeasurementService();
        ao.deviceModuleVersion = 0;
        ao.appModuleVersion = 0;
        ao.j = false;
    }

    private am start(String first, String second, int deviceVersion, int appVersion) {
        ao.device = service;
        ao.deviceModuleVersion = deviceVersion;
        ao.appModuleVersion = appVersion;
        // Cleared first, so the returned value comes only from this run, and is null if the run
        // records nothing.
        service.parameters = null;
        new b_2(core, first, second, context, null).a();
        return service.parameters;
    }

    @Test
    public void tasksHandTheirValuesToTheClient() throws RemoteException {
        // The tasks below run with core.r already set to the service, so everything they hand over
        // can be read back from it.
        core.r = service;
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        new d(core, activity, "Weapons", "Second").a();
        new e(core, "unit-1").a();
        new f(core, "unit-2").a();
        new n(core, "disk full", 42).a();
        new p(core, "app", "colour", "blue").a();
        assertSame(activity, service.screenActivity);
        assertEquals("Weapons Second", service.screenName + " " + service.screenClass);
        assertEquals(Collections.singletonList("unit-1"), service.exposureStarts);
        assertEquals(Collections.singletonList("unit-2"), service.exposureEnds);
        // The test passes only "disk full" and 42, so the leading 5 in the entry comes from the
        // task itself.
        assertEquals(Collections.singletonList("5 disk full 42"), service.healthLog);
        assertEquals("blue", service.userProperties.get("app/colour"));
    }

    @Test
    public void startAcceptsBothValuesTogetherOrDropsThem() {
        Bundle bundle = new Bundle();
        ao.device = service;
        // No versions are set in this test, so both stay at the reset value of 0.
        new b_2(core, "app-id", "name", context, bundle).a();
        am accepted = service.parameters;
        assertSame(service, core.r);
        assertEquals(Arrays.asList(18202L, core.e, "app-id", "name"),
                Arrays.asList(accepted.a, accepted.d, accepted.e, accepted.f));
        assertSame(bundle, accepted.g);
        assertTrue(core.g.isEmpty());

        // With the second string null, all three values are dropped, including the non-null first
        // string.
        am dropped = start("app-id", null, 0, 0);
        assertEquals(Arrays.asList(null, null, null), Arrays.asList(dropped.d, dropped.e, dropped.f));
    }

    @Test
    public void startChoosesTheModuleVersion() {
        // Accepted values (or ao.j) prefer the larger version; a tie is not the first's.
        assertEquals("12 false", version(start("id", "n", 7, 12)));
        // The second field is true just when the device version is chosen: 12 from the device
        // gives true, 12 from the app gives false, and the tie at 7 gives false.
        assertEquals("12 true", version(start("id", "n", 12, 7)));
        assertEquals("7 false", version(start("id", "n", 7, 7)));
        // Otherwise the first wins whenever it is positive.
        assertEquals("7 true", version(start(null, null, 7, 12)));
        assertEquals("7 true", version(start(null, null, 7, 7)));
        // A device version of 0 is not positive, so the app's 12 is chosen.
        assertEquals("12 false", version(start(null, null, 0, 12)));
        ao.j = true;
        assertEquals("12 false", version(start(null, null, 7, 12)));
    }

    /**
     * Joins the chosen version and the flag, as in "12 false", so one assertion checks both
     * fields.
     */
    private static String version(am parameters) {
        return parameters.b + " " + parameters.c;
    }

    @Test
    public void startWithoutAClientOnlyWarns() {
        // With no device client the run leaves core.r unset and only logs under the tag core.e.
        ao.device = null;
        new b_2(core, "id", "n", context, null).a();
        assertNull(core.r);
        assertEquals("Failed to connect to measurement client.", ShadowLog.getLogsForTag(core.e).get(0).msg);
    }

    @Test
    public void startHandsARemoteExceptionToTheCore() {
        RemoteException failure = new RemoteException("service died");
        // The proxy throws the same RemoteException from every MeasurementClient method, so the
        // first call b_2 makes fails, and the log must hold that exact object.
        ao.device = (MeasurementClient) Proxy.newProxyInstance(MeasurementClient.class.getClassLoader(),
                new Class<?>[]{MeasurementClient.class}, (proxy, method, args) -> {
                    throw failure;
                });
        new b_2(core, "id", "n", context, null).a();
        assertSame(failure, ShadowLog.getLogsForTag(core.e).get(0).throwable);
    }
}
