// Stand-in for the Google Mobile Ads wrapper that hands the native ad loaded listener to the loader.
package v4;

public final class v4_2 {
    public final z3.j_2.a_2 a;

    public v4_2(z3.j_2.a_2 a) {
        this.a = a;
    }
}
