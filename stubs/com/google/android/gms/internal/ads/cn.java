package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stand-in for the ads SDK, which is not rebuilt here: its log, written to the Android log as warnings. */
final class cn {
    static void i(String message) {
        Log.w("Ads", message);
    }
}
