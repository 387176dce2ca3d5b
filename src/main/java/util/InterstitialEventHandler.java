/*
 * Holds the home activity for as long as the ad keeps this listener. Only closing is handled, so a
 * failed load is not retried here.
 */
package util;

import com.quasalio.livevideochatandguide.FirstActivity;

import x3.b_2;

/**
 * The home screen's interstitial listener: when a shown interstitial closes, the next one is
 * requested.
 */
public class InterstitialEventHandler extends b_2 {

    private final FirstActivity activity;

    public InterstitialEventHandler(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        FirstActivity.loadInterstitial(activity);
    }
}
