package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK, which is not rebuilt here: one adapter's setup, run on the initializer's executor. */
final class k11 implements Runnable {
    private final l11 callback;
    private final sw0 adapter;

    k11(l11 callback, xj1 config, hj1 listener, sw0 adapter) {
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        callback.d.setUpAdapters.add(adapter.a);
    }
}
