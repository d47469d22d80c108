package com.google.android.gms.internal.ads;

/**
 * Forwards adapter setup to the initializer's executor; a(int) only logs the failure for the
 * adapter.
 */
final class l11 implements kd0 {
    final j11 d;
    private final xj1 config;
    private final hj1 listener;
    private final sw0 adapter;

    l11(j11 initializer, xj1 config, hj1 listener, sw0 adapter) {
        this.d = initializer;
        this.config = config;
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public final void F() {
        d.b.execute(new k11(this, config, listener, adapter));
    }

    @Override
    public final void a(int i) {
        cn.i("Fail to initialize adapter " + adapter.a);
    }
}
