// Stand-in for the Google Mobile Ads ad listener: each event does nothing unless overridden.
package x3;

public abstract class b_2 {
    public void onAdFailedToLoad() {
    }

    public void onAdClosed() {
    }
}
