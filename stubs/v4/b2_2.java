// Stand-in for the Google Mobile Ads wrapper that hands the native ad options to the loader.
package v4;

public final class b2_2 {
    public final z3.c_2 a;

    public b2_2(z3.c_2 a) {
        this.a = a;
    }
}
