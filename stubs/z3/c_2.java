// Stand-in for the Google Mobile Ads native ad options, built by a_2; the stand-in plays no video,
// so its video options e change nothing.
package z3;

import x3.o_2;

public final class c_2 {
    public static final class a_2 {
        public o_2 e;

        public c_2 a() {
            return new c_2();
        }
    }
}
