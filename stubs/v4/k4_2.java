// Stand-in for the Google Mobile Ads native ad as served: its assets, b its images, c its icon.
package v4;

import java.util.List;

import x3.n_2;
import z3.j_2;

public final class k4_2 extends j_2 {
    public String headline, body, callToAction, price, store, advertiser;
    public Double starRating;
    public n_2 media;
    public List<k2_2> b;
    public k2_2 c;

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
