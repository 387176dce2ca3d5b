/*
 * Only a failed load is handled: the container is set to GONE, so it gives up its layout space.
 * Nothing reloads, and other events are ignored.
 */
package util;

import android.view.View;

import com.quasalio.livevideochatandguide.FirstActivity;

import x3.b_2;

/**
 * The home screen's native ad listener: when no ad loads, the ad container is hidden.
 */
public class NativeAdEventHandler extends b_2 {

    private final FirstActivity activity;

    public NativeAdEventHandler(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad() {
        activity.nativeAdContainer.setVisibility(View.GONE);
    }
}
