package c.c.b.c;

import com.sylavex.maker.R;

/** Attributes of the foreground layout c_2, in ascending id order, and their indices. */
public final class i {
    /**
     * obtainStyledAttributes needs these ids in ascending order; the index constants below must
     * follow it.
     */
    public static final int[] c_2 = {android.R.attr.foreground, android.R.attr.foregroundGravity, R.attr.foregroundInsidePadding};
    public static final int c_2_android_foreground = 0;
    public static final int c_2_android_foregroundGravity = 1;
    public static final int c_2_foregroundInsidePadding = 2;
}
