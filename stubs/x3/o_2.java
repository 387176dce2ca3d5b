// Stand-in for the Google Mobile Ads video options, built by a_2 with the defaults.
package x3;

public final class o_2 {
    public static final class a_2 {
        public o_2 a() {
            return new o_2();
        }
    }
}
