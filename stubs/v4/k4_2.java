// Stand-in for the Google Mobile Ads native ad as served: its assets, b its images, c its icon.
package v4;

import java.util.List;

import x3.n_2;
import z3.j_2;

public final class k4_2 extends j_2 {
    private final String headline, body, callToAction, price, store, advertiser;
    private final Double starRating;
    private final n_2 media;
    public final List<k2_2> b;
    public final k2_2 c;

    public k4_2(String headline, String body, String callToAction, String price, String store,
                Double starRating, String advertiser, n_2 media, List<k2_2> images, k2_2 icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.price = price;
        this.store = store;
        this.starRating = starRating;
        this.advertiser = advertiser;
        this.media = media;
        this.b = images;
        this.c = icon;
    }

    public String a() {
        return advertiser;
    }

    public String b() {
        return body;
    }

    public String c() {
        return callToAction;
    }

    public String d() {
        return headline;
    }

    public String e() {
        return price;
    }

    public Double f() {
        return starRating;
    }

    public String g() {
        return store;
    }

    public n_2 h() {
        return media;
    }
}
