/*
 * Swaps in a newly built view for every ad that loads, never reusing the previous one.
 */
package util;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.quasalio.livevideochatandguide.FirstActivity;
import com.quasalio.livevideochatandguide.R;

import z3.j_2;

/**
 * Puts a loaded native ad, filled by FirstActivity.populateNativeAdView, into the home screen's ad
 * container in place of what was there.
 */
public class NativeAdLoadedHandler implements j_2.a_2 {

    private final FirstActivity activity;

    public NativeAdLoadedHandler(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 nativeAd) {
        // A null parent drops the root's XML layout params, so addView applies the container's
        // defaults. The cast needs ad_unified's root to be a UnifiedNativeAdView.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        activity.populateNativeAdView(nativeAd, adView);
        // Clearing first keeps a single ad in the container.
        activity.nativeAdContainer.removeAllViews();
        activity.nativeAdContainer.addView(adView);
    }
}
