// Stand-in for the Google Mobile Ads client: j is its instance, b makes native ad loader builders.
package v4;

import android.content.Context;

public final class lg2 {
    public static final lg2 j = new lg2();
    public final a_2 b = new a_2();

    public static final class a_2 {
        public tg2 a(Context context, String adUnitId, ra adapterCreator) {
            return new tg2();
        }
    }
}
