/*
 * Checks that the adapter setup callback l11 hands setup work to the initializer's executor
 * instead of running it inline, and that a failure logs the adapter's name under the Ads tag.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class l11Test {
    @Test
    public void successRunsSetupOnExecutorAndFailureLogsAdapter() {
        List<Runnable> queued = new ArrayList<>();
        // queued::add holds each runnable, so the test decides when setup runs.
        j11 initializer = new j11(queued::add);
        l11 callback = new l11(initializer, new xj1(), new hj1(), new sw0("banner"));
        callback.F();
        assertEquals(List.of(), initializer.setUpAdapters);
        queued.get(0).run();
        assertEquals(List.of("banner"), initializer.setUpAdapters);

        // The failure code 3 does not appear in the expected message.
        callback.a(3);
        assertEquals("Fail to initialize adapter banner", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }
}
