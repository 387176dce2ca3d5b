// Stand-in for the Google Mobile Ads native ad loader. There is no network here: a load gets an ad
// only when a test handed one over with serveNext(); otherwise the ad listener hears that it failed.
package x3;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.Queue;

import v4.tg2;
import z3.j_2;

public final class c_2 {
    private static final Queue<j_2> adsToServe = new ArrayDeque<>();
    private final tg2 builder;

    public c_2(Context context, tg2 builder) {
        this.builder = builder;
    }

    public static void serveNext(j_2 ad) {
        adsToServe.add(ad);
    }

    /**
     * Answers synchronously; the Google Mobile Ads loader answers after a network request.
     */
    public void a(d_2 request) {
        j_2 ad = adsToServe.poll();
        if (ad != null) {
            builder.loadedListener.a.a(ad);
        } else {
            builder.adListener.a.onAdFailedToLoad();
        }
    }
}
