// Stand-in for the Google Mobile Ads wrapper that hands the ad listener to the loader.
package v4;

public final class mf2 {
    public final x3.b_2 a;

    public mf2(x3.b_2 a) {
        this.a = a;
    }
}
