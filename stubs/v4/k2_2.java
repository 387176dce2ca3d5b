// Stand-in for the Google Mobile Ads native ad image: b is its drawable.
package v4;

import android.graphics.drawable.Drawable;

public final class k2_2 {
    public final Drawable b;

    public k2_2(Drawable b) {
        this.b = b;
    }
}
