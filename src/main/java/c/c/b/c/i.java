package c.c.b.c;

import com.sylavex.maker.R;

/** Attributes of the foreground layout c_2: k lists them in ascending id order, l, m, n index it. */
public final class i {
    public static final int[] k = {android.R.attr.foreground, android.R.attr.foregroundGravity, R.attr.foregroundInsidePadding};
    public static final int l = 0;
    public static final int m = 1;
    public static final int n = 2;
}
