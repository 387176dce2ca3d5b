/*
 * Serves as a menu screen with two image buttons, each opening another activity, and sets up
 * native and interstitial ad content while starting. onCreate assigns interstitialAd, has
 * loadInterstitial send a request for it, wires the buttons, then builds a native ad loader and
 * sends one request through it. Each click handler starts its activity first, then calls
 * interstitialAd.a.c() when interstitialAd.a() returns true. populateNativeAdView fills a
 * UnifiedNativeAdView from a native ad, showing or hiding each optional field by whether the ad
 * supplies it. Back opens MainActivity and finishes this one.
 */
package com.quasalio.livevideochatandguide;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.quasalio.livevideochatandguide.SplashExit.activity.MainActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import f.l_2;

import util.InterstitialEventHandler;
import util.NativeAdEventHandler;
import util.NativeAdLoadedHandler;

import v0.v_2;

import v4.b2_2;
import v4.k2_2;
import v4.k4_2;
import v4.lg2;
import v4.mf2;
import v4.ra;
import v4.tg2;
import v4.v4_2;

import x3.d_2;
import x3.i_2;
import x3.n_2;
import x3.o_2;

import z3.c_2;

public class FirstActivity extends l_2 {

    public ImageView videoCallButton, freeToTokGuideButton;
    public LinearLayout nativeAdContainer;
    public LinearLayout appNameLayout;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

        // interstitialAd must be assigned before loadInterstitial runs, because that method reads
        // activity.interstitialAd without a null check.
        interstitialAd = new i_2(FirstActivity.this);
        // The unit id comes from the interstitial_full_screen string resource, and both it and the
        // listener are set before loadInterstitial sends the first request.
        interstitialAd.a(getString(R.string.interstitial_full_screen));
        interstitialAd.a(new InterstitialEventHandler(this));
        loadInterstitial(this);

        videoCallButton = findViewById(R.id.iv_video_call);
        freeToTokGuideButton = findViewById(R.id.iv_freetotk_guide);
        appNameLayout = findViewById(R.id.ll_app_name);

        videoCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next screen is started before the interstitial check, so it opens whether or
                // not interstitialAd.a() returns true.
                startActivity(new Intent(getApplicationContext(), ChooseToTokGuideActivity.class));
                // onCreate assigns interstitialAd before this listener is registered.
                if (FirstActivity.this.interstitialAd != null && interstitialAd.a()) {
                    FirstActivity.this.interstitialAd.a.c();
                }
            }
        });


        freeToTokGuideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works like the video call button, but targets ChooseActivity.
                startActivity(new Intent(getApplicationContext(), ChooseActivity.class));
                if (FirstActivity.this.interstitialAd != null && interstitialAd.a()) {
                    FirstActivity.this.interstitialAd.a.c();
                }
            }
        });

        nativeAdContainer = findViewById(R.id.native_ad_container);


        // Native ad loader: loaded callback, ad options and ad listener
        String nativeAdUnitId = getString(R.string.admob_native);
        v_2.a(this, "context cannot be null");
        // The builder gets this activity, the unit id from the admob_native resource and a new ra.
        // The next three blocks each add one part and catch RemoteException separately, so a
        // failure in one step is logged through v_2.d and the later steps still run.
        tg2 adLoaderBuilder = lg2.j.b.a(this, nativeAdUnitId, new ra());

        NativeAdLoadedHandler loadedHandler = new NativeAdLoadedHandler(this);
        try {
            adLoaderBuilder.a(new v4_2(loadedHandler));
        } catch (RemoteException e) {
            v_2.d("Failed to add google native ad listener", e);
        }

        // Video options come from a default o_2 builder and go into field e of the c_2 builder
        // before it builds the options handed to the loader.
        o_2 videoOptions = new o_2.a_2().a();
        c_2.a_2 nativeAdOptionsBuilder = new c_2.a_2();
        nativeAdOptionsBuilder.e = videoOptions;
        c_2 nativeAdOptions = nativeAdOptionsBuilder.a();
        try {
            adLoaderBuilder.a(new b2_2(nativeAdOptions));
        } catch (RemoteException e) {
            v_2.d("Failed to specify native ad options", e);
        }

        NativeAdEventHandler eventHandler = new NativeAdEventHandler(this);
        try {
            adLoaderBuilder.b(new mf2(eventHandler));
        } catch (RemoteException e) {
            v_2.d("Failed to set AdListener.", e);
        }

        // If building throws RemoteException, the catch logs through v_2.c and leaves adLoader
        // null.
        x3.c_2 adLoader;
        try {
            adLoader = new x3.c_2(this, adLoaderBuilder.g1());
        } catch (RemoteException e) {
            v_2.c("Failed to build AdLoader.", e);
            adLoader = null;
        }

        // A single request, built from a default d_2 builder, goes to the loader.
        adLoader.a(new d_2.a_2().a());

    }

    public i_2 interstitialAd;
    // Loads a new interstitial ad
    public static void loadInterstitial(FirstActivity activity){
        // Each call builds a fresh request from a default d_2 builder and hands its a field to
        // interstitialAd.a.a.
        d_2 adRequest = new d_2.a_2().a();
        activity.interstitialAd.a.a(adRequest.a);
    }

    /**
     * Expects an inflated adView whose layout holds the ad_* ids looked up below. Every slot is
     * registered on the adView before any text or visibility is set, and setNativeAd comes last.
     */
    public final void populateNativeAdView(z3.j_2 nativeAd, UnifiedNativeAdView adView) {

        n_2 mediaContent = nativeAd.h();


        mediaContent.a(new n_2.a_2() {
            public void a() {
            }
        });
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);
        // When mediaContent.a() is true, the MediaView is registered and the plain image is
        // hidden. Otherwise the ImageView is registered, the MediaView is hidden, and the image is
        // taken from element 0 of the k4_2 b list, so that list needs at least one entry.
        if (mediaContent.a()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            ((ImageView) adView.getImageView()).setImageDrawable(((k2_2) ((k4_2) nativeAd).b.get(0)).b);
        }
        // The getXxxView calls below read back these registrations, so they must come first.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        ((TextView) adView.getBodyView()).setText(nativeAd.b());
        ((Button) adView.getCallToActionView()).setText(nativeAd.c());


        // The icon is read from the k4_2 field c: null hides the icon view, otherwise c.b is drawn
        // and the view is made visible.
        k4_2 nativeAdImpl = (k4_2) nativeAd;
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        // Price and store use GONE, which frees their space, while rating and advertiser below use
        // INVISIBLE, which keeps it.
        if (nativeAd.e() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.e());
        }

        if (nativeAd.g() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.g());
        }


        // f() returns a boxed number, and floatValue() is called only once it is known to be
        // non-null.
        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }


    /**
     * Replaces the default back action: it opens MainActivity and removes this activity.
     */
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    /**
     * Returns false when there is no active network, or when the active network is neither
     * connected nor connecting. A network that is still connecting counts as available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            return false;
        }
        return true;
    }

}
