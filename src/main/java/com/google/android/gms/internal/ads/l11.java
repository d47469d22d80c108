package com.google.android.gms.internal.ads;

/**
 * Forwards adapter setup to the initializer's executor; a(int) only logs the failure for adapter
 * c.
 */
final class l11 implements kd0 {
    final j11 d;
    private final xj1 a;
    private final hj1 b;
    private final sw0 c;

    l11(j11 initializer, xj1 config, hj1 listener, sw0 adapter) {
        this.d = initializer;
        this.a = config;
        this.b = listener;
        this.c = adapter;
    }

    @Override
    public final void F() {
        d.b.execute(new k11(this, a, b, c));
    }

    @Override
    public final void a(int i) {
        String valueOf = String.valueOf(c.a);
        cn.i(valueOf.length() != 0 ? "Fail to initialize adapter ".concat(valueOf) : new String("Fail to initialize adapter "));
    }
}
