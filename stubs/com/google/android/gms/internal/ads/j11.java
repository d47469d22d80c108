package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for the ads SDK, which is not rebuilt here: the adapter initializer; setUpAdapters lists the adapters set up. */
final class j11 {
    final Executor b;
    final List<String> setUpAdapters = new ArrayList<>();

    j11(Executor executor) {
        this.b = executor;
    }
}
