// Stand-in for the Google Mobile Ads unified native ad: its assets, and a_2, told when one loads.
package z3;

import x3.n_2;

public abstract class j_2 {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract Double f();

    public abstract String g();

    public abstract n_2 h();

    public interface a_2 {
        void a(j_2 ad);
    }
}
