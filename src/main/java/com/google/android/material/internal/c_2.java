/*
 * Draws an optional foreground drawable over a LinearLayoutCompat and its children, taken from XML
 * attributes or set later. Layout and size callbacks mark the foreground bounds stale, and draw()
 * recomputes them from the view size, padding and gravity before painting the drawable last.
 * State, hotspot and jump-to-current-state calls are forwarded so a stateful or ripple foreground
 * reacts to touches.
 */
package com.google.android.material.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.LinearLayoutCompat;

import c.c.b.c.i;

public class c_2 extends LinearLayoutCompat {
    // Area the foreground is positioned in
    private final Rect selfBounds = new Rect();
    // Foreground bounds after applying the gravity
    private final Rect overlayBounds = new Rect();
    // Foreground gravity
    private int t_2 = Gravity.FILL;
    // Whether the foreground ignores the padding
    protected boolean foregroundInPadding = true;
    // Whether the foreground bounds need to be recomputed
    boolean foregroundBoundsChanged = false;
    private Drawable foreground;

    public c_2(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public c_2(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Attributes are read with defStyle as the default style attribute and no default style
        // resource; the TypedArray is recycled once every value has been read.
        TypedArray attrs = e_2.obtainStyledAttributes(context, attributeSet, i.c_2, defStyle, 0);
        // When the attribute is absent the field keeps Gravity.FILL.
        t_2 = attrs.getInt(i.c_2_android_foregroundGravity, t_2);
        Drawable drawable = attrs.getDrawable(i.c_2_android_foreground);
        // Only a declared drawable is installed, so without one foreground stays null and draw()
        // adds nothing.
        if (drawable != null) {
            setForeground(drawable);
        }
        foregroundInPadding = attrs.getBoolean(i.c_2_foregroundInsidePadding, true);
        attrs.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        // The parent draws background and children first, so the foreground lands on top of both.
        super.draw(canvas);
        if (foreground != null) {
            // Bounds are recomputed only after a layout or size change, reusing selfBounds and
            // overlayBounds so no Rect is allocated per frame.
            if (foregroundBoundsChanged) {
                foregroundBoundsChanged = false;
                // Size comes from the frame, so selfBounds is in the view's own coordinates
                // starting at 0,0.
                int w = getRight() - getLeft();
                int h = getBottom() - getTop();
                if (foregroundInPadding) {
                    selfBounds.set(0, 0, w, h);
                } else {
                    // For example a 200x100 view with 10px padding on every side gives selfBounds
                    // (10, 10, 190, 90).
                    selfBounds.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
                }
                // With Gravity.FILL the drawable is stretched to the whole container whatever its
                // intrinsic size.
                Gravity.apply(t_2, foreground.getIntrinsicWidth(), foreground.getIntrinsicHeight(), selfBounds, overlayBounds);
                // With Gravity.CENTER, a 40x20 drawable in selfBounds (0, 0, 200, 100) gets
                // overlayBounds (80, 40, 120, 60).
                foreground.setBounds(overlayBounds);
            }
            foreground.draw(canvas);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        if (foreground != null) {
            // Passes the touch point on so a ripple foreground starts where the view was pressed.
            foreground.setHotspot(x, y);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (foreground != null && foreground.isStateful()) {
            // Keeps a stateful foreground in step with the pressed, focused and similar states of
            // the view.
            foreground.setState(getDrawableState());
        }
    }

    @Override
    public Drawable getForeground() {
        return foreground;
    }

    @Override
    public int getForegroundGravity() {
        return t_2;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (foreground != null) {
            foreground.jumpToCurrentState();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // OR-ing keeps a flag already raised by onSizeChanged when this layout pass reports no
        // change.
        foregroundBoundsChanged |= changed;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        foregroundBoundsChanged = true;
    }

    @Override
    public void setForeground(Drawable drawable) {
        if (foreground != drawable) {
            if (foreground != null) {
                // The old drawable is detached and its scheduled callbacks dropped so it can no
                // longer invalidate or animate this view.
                foreground.setCallback(null);
                unscheduleDrawable(foreground);
            }
            foreground = drawable;
            if (drawable != null) {
                // A ViewGroup normally skips its own drawing; clearing that flag makes draw() run
                // so the foreground is painted, and with no foreground the flag is set again.
                setWillNotDraw(false);
                drawable.setCallback(this);
                if (drawable.isStateful()) {
                    drawable.setState(getDrawableState());
                }
                if (t_2 == Gravity.FILL) {
                    Rect padding = new Rect();
                    drawable.getPadding(padding);
                }
            } else {
                setWillNotDraw(true);
            }
            // A new layout pass and a redraw are requested so the change shows.
            requestLayout();
            invalidate();
        }
    }

    @Override
    public void setForegroundGravity(int foregroundGravity) {
        if (t_2 != foregroundGravity) {
            // A gravity with no horizontal part gets START and one with no vertical part gets TOP:
            // Gravity.BOTTOM becomes BOTTOM|START and 0 becomes START|TOP, while FILL has both
            // parts and stays FILL.
            if ((Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK & foregroundGravity) == 0) {
                foregroundGravity |= Gravity.START;
            }
            if ((foregroundGravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                foregroundGravity |= Gravity.TOP;
            }
            t_2 = foregroundGravity;
            if (t_2 != Gravity.FILL || foreground == null) {
                requestLayout();
                return;
            }
            Rect padding = new Rect();
            foreground.getPadding(padding);
            requestLayout();
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable drawable) {
        // Accepting foreground lets its invalidate and scheduling callbacks take effect.
        return super.verifyDrawable(drawable) || drawable == foreground;
    }
}
