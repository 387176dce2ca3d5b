// Stand-in for the Google Mobile Ads ad request, built by a_2; a holds what a load sends.
package x3;

public final class d_2 {
    public final b_2 a;

    private d_2(b_2 a) {
        this.a = a;
    }

    public static final class a_2 {
        public final b_2 a = new b_2();

        public d_2 a() {
            return new d_2(a);
        }
    }

    public static final class b_2 {
        /** Marks a test device; the stand-in serves every device alike. */
        public void a(String testDevice) {
        }
    }
}
