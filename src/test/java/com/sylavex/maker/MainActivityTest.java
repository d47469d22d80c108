/*
 * Tests MainActivity's start and the heartbeat it runs. The helper heartBeat registers a listener
 * that counts each finish in this instance's counter. Tests that build the activity with create
 * alone can inspect the heartbeat before any slide runs. The later lifecycle steps then let the
 * slides play out, so the tests can check the final count, the running flag and how many times the
 * listener fired, including after stopping with and without clearing.
 */
package com.sylavex.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.internal.c_2;
import com.sylavex.maker.Utils.LieHeartBeatView;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start, and the heartbeat that MainActivity starts. Robolectric's frame clock runs the
 * slides whenever the main looper idles, which the activity's later lifecycle steps do.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One counter per test instance, incremented by the listener that heartBeat registers.
     */
    private final AtomicInteger finished = new AtomicInteger();

    @Test
    public void startShowsForegroundLayoutAndRunsHeartBeatToItsEnd() {
        // setup runs every lifecycle step through visible, so the looper idles and the heartbeat
        // has already finished by the asserts below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertNotNull(((c_2) content.getChildAt(0)).getForeground());
        LieHeartBeatView heartBeat = activity.findViewById(R.id.heart_beat);
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams first = heartBeat.findViewById(R.id.img1).getLayoutParams();
        // With a screen 320 pixels wide, the first strip is 320 by 80 and the second image is 240
        // wide.
        assertEquals(width, first.width);
        assertEquals(width / 4, first.height);
        assertEquals(width * 3 / 4, heartBeat.secondImage.getLayoutParams().width);
        assertEquals(0, heartBeat.remainingBeats);
        assertFalse(heartBeat.running);
    }

    @Test
    public void heartBeatCountsDownThenNotifiesOnce() {
        // create alone does not idle the looper, so the state right after startHeartBeat(4) can be
        // seen: 2 beats left and still running.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        LieHeartBeatView heartBeat = heartBeat(controller);
        assertEquals(2, heartBeat.remainingBeats);
        assertTrue(heartBeat.running);
        // These steps idle the looper; the count reaches 0 and the listener fires exactly once.
        controller.start().resume().visible();
        assertEquals(0, heartBeat.remainingBeats);
        assertEquals(1, finished.get());
        assertFalse(heartBeat.running);
    }

    @Test
    public void heartBeatOfTwoStillEndsAndNotifies() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        LieHeartBeatView heartBeat = heartBeat(controller);
        // Restarting with 2 while a run is under way still gives a single notification, not two.
        heartBeat.startHeartBeat(2);
        controller.start().resume().visible();
        assertEquals(1, finished.get());
        assertFalse(heartBeat.running);
    }

    @Test
    public void stopCancelsOrLetsPassesEndAndNeverNotifies() {
        // Clearing at once hides the first strip, and the third image's animation never ends; the
        // count stays at 2.
        LieHeartBeatView cancelled = stopRightAfterStart(true, View.GONE);
        assertFalse(cancelled.thirdImage.getAnimation().hasEnded());
        assertEquals(2, cancelled.remainingBeats);

        // Without clearing, the strip stays visible and the slides run to their end, and the
        // second image is left with an animation other than secondSlide.
        LieHeartBeatView ended = stopRightAfterStart(false, View.VISIBLE);
        assertTrue(ended.thirdImage.getAnimation().hasEnded());
        assertNotSame(ended.secondSlide, ended.secondImage.getAnimation());
        assertEquals(2, ended.remainingBeats);
        // The counter is shared by both stops, so 0 means that neither one notified.
        assertEquals(0, finished.get());
    }

    /** Stops the heartbeat that onCreate started, checks the first strip, then lets the looper idle. */
    private LieHeartBeatView stopRightAfterStart(boolean clearImmediately, int firstStripVisibility) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        LieHeartBeatView heartBeat = heartBeat(controller);
        // Called before start, so no slide has run yet.
        heartBeat.stopHeartBeat(clearImmediately);
        assertEquals(firstStripVisibility, heartBeat.findViewById(R.id.img1).getVisibility());
        controller.start().resume().visible();
        return heartBeat;
    }

    /**
     * The listener is registered before any lifecycle step idles the looper, so no finish is
     * missed.
     */
    private LieHeartBeatView heartBeat(ActivityController<MainActivity> controller) {
        LieHeartBeatView heartBeat = controller.get().findViewById(R.id.heart_beat);
        heartBeat.setAnimationFinishedListener(finished::incrementAndGet);
        return heartBeat;
    }
}
