package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK, which is not rebuilt here: an adapter; a is its name. */
final class sw0 {
    final String a;

    sw0(String name) {
        this.a = name;
    }
}
