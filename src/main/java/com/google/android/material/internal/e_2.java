/*
 * Hands a view's attribute set, attribute ids and default style attribute and resource straight to
 * Context.obtainStyledAttributes and returns its TypedArray, which callers should recycle.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/** Reads a view's styled attributes. */
public final class e_2 {
    public static TypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }
}
