package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK, which is not rebuilt here: the adapter setup callback. */
interface kd0 {
    void F();

    void a(int i);
}
