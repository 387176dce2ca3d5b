// Stand-in for the Google Mobile Ads ad size; a() gives an adaptive banner's size for a width in dp.
package x3;

import android.content.Context;

public final class e_2 {
    public final int width;

    private e_2(int width) {
        this.width = width;
    }

    /**
     * Keeps only the width; the Google Mobile Ads adaptive size also computes a height.
     */
    public static e_2 a(Context context, int widthDp) {
        return new e_2(widthDp);
    }
}
