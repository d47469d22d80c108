/*
 * Tests the foreground layout c_2 as the root of MainActivity's content. The tests cover how draw
 * sizes the foreground with and without padding, how missing gravity bits are filled in, and how a
 * new foreground drawable takes over the callback, the view state and layout.
 */
package com.google.android.material.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.ViewGroup;

import com.sylavex.maker.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** MainActivity's root, whose XML sets a foreground and foregroundInsidePadding="false". */
@RunWith(RobolectricTestRunner.class)
public class c_2Test {
    /**
     * JUnit builds a new test instance for each method, so every test gets a fresh activity whose
     * first content child is the layout root.
     */
    private final c_2 root = (c_2) ((ViewGroup) Robolectric.buildActivity(MainActivity.class).setup().get()
            .findViewById(android.R.id.content)).getChildAt(0);

    @Test
    public void foregroundFillsPaddedAreaOrWholeView() {
        int w = root.getWidth();
        int h = root.getHeight();
        int pad = root.getPaddingLeft();
        assertTrue(pad > 0);
        // The flag is set before each draw, so the bounds are recomputed for the current padding
        // setting.
        root.foregroundBoundsChanged = true;
        root.draw(new Canvas());
        // Left padding stands in for all four sides; with pad 16 on a 1080 by 1920 view the bounds
        // are (16, 16, 1064, 1904).
        assertEquals(new Rect(pad, pad, w - pad, h - pad), root.getForeground().getBounds());
        // With foregroundInPadding true the foreground covers the whole view, padding included.
        root.foregroundInPadding = true;
        root.foregroundBoundsChanged = true;
        root.draw(new Canvas());
        assertEquals(new Rect(0, 0, w, h), root.getForeground().getBounds());
    }

    @Test
    public void gravityGetsStartAndTopWhereMissing() {
        // CENTER_VERTICAL has no horizontal bits, so START is added; RIGHT has no vertical bits,
        // so TOP is added.
        root.setForegroundGravity(Gravity.CENTER_VERTICAL);
        assertEquals(Gravity.START | Gravity.CENTER_VERTICAL, root.getForegroundGravity());
        root.setForegroundGravity(Gravity.RIGHT);
        assertEquals(Gravity.RIGHT | Gravity.TOP, root.getForegroundGravity());
    }

    @Test
    public void newForegroundReplacesOldAndFollowsViewState() {
        Drawable old = root.getForeground();
        StateListDrawable pressable = new StateListDrawable();
        pressable.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(0x55000000));
        pressable.addState(new int[0], new ColorDrawable(0));
        root.setForeground(pressable);
        // The old drawable's callback is cleared and the new one points at the root, and
        // verifyDrawable accepts only the current one.
        assertNull(old.getCallback());
        assertSame(root, pressable.getCallback());
        assertTrue(root.verifyDrawable(pressable));
        assertFalse(root.verifyDrawable(old));
        root.setPressed(true);
        assertArrayEquals(root.getDrawableState(), pressable.getState());

        // Measure with unspecified specs and lay out first, so no layout is pending; setting the
        // same drawable again must then not request a new layout.
        root.measure(0, 0);
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        root.setForeground(pressable);
        assertFalse(root.isLayoutRequested());
    }
}
