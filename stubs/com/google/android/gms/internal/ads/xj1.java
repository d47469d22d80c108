package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK, which is not rebuilt here: an adapter's config. */
final class xj1 {
}
