// Stand-in for the Google Mobile Ads interstitial. There is no network here: a load gets an ad only
// when a test handed one over with serveNext(); otherwise the listener hears that the load failed.
package x3;

import android.content.Context;

public final class i_2 {
    private static int adsToServe;
    public final a_2 a = new a_2();
    private b_2 listener;
    private boolean loaded;

    public i_2(Context context) {
    }

    public static void serveNext() {
        adsToServe++;
    }

    /**
     * Ignores the ad unit ID, which the Google Mobile Ads interstitial sends with its requests.
     */
    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public final class a_2 {
        public void a(d_2.b_2 request) {
            loaded = adsToServe > 0;
            if (loaded) {
                adsToServe--;
            } else if (listener != null) {
                listener.onAdFailedToLoad();
            }
        }

        /** Shows the loaded ad, which closes at once: the stand-in has nothing to draw. */
        public void c() {
            if (loaded) {
                loaded = false;
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        }
    }
}
