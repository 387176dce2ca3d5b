// Stand-in for the Google Mobile Ads native ad options, built by a_2 from its video options e.
package z3;

import x3.o_2;

public final class c_2 {
    private final o_2 videoOptions;

    private c_2(o_2 videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static final class a_2 {
        public o_2 e;

        public c_2 a() {
            return new c_2(e);
        }
    }
}
