/*
 * Shows a start screen with a call button, a terms link, a hidden Lottie view and an adaptive
 * banner. onCreate draws randomIndex once, adds the banner to ad_view_container sized to the
 * screen width in dp, and sends its request. A start tap shows the Lottie view and calls f() on
 * it; four seconds later it hides the view and opens RandomVideocallActivity with randomIndex as
 * the "random" extra. The terms tap opens TermsActivity.
 */
package com.quasalio.livevideochatandguide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import c4.b_2;
import c4.c_2;

import com.airbnb.lottie.LottieAnimationView;

import f.l_2;

import java.util.Random;

import v0.v_2;

import x3.d_2;
import x3.e_2;
import x3.f_2;

public class GifActivity extends l_2 implements View.OnClickListener {


    public ImageView startCallButton, termsButton;
    public LottieAnimationView callGifView;
    public FrameLayout adContainer;
    public f_2 bannerAd;

    public int randomIndex;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif);

        startCallButton = findViewById(R.id.img_start_call);
        startCallButton.setOnClickListener(this);

        termsButton = findViewById(R.id.text_term);
        termsButton.setOnClickListener(this);

        callGifView = findViewById(R.id.livecallgif);

        Random rand = new Random();
        // nextInt(4) gives 0 to 3, so randomIndex is 1 to 4, matching the four videos
        // RandomVideocallActivity chooses from. It is drawn once per onCreate, so repeated taps
        // reuse the same value.
        randomIndex = rand.nextInt(4) + 1;

        v_2.a(GifActivity.this, new c_2() {
            @Override
            public void a(b_2 initializationStatus) {
            }
        });

        this.adContainer = findViewById(R.id.ad_view_container);


        bannerAd = new f_2(GifActivity.this);
        bannerAd.setAdUnitId(getString(R.string.adaptive_banner_ad_unit_id));
        adContainer.addView(bannerAd);


        d_2.a_2 builder = new d_2.a_2();
        builder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
        final d_2 adRequest = builder.a();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;
        // Converts the pixel width to dp by dividing by density and truncating, for example 1080
        // px at density 2.75 gives 392.
        int adWidth = (int) (adWidthPixels / density);
        e_2 adSize = e_2.a(GifActivity.this, adWidth);
        bannerAd.setAdSize(adSize);
        bannerAd.a(adRequest);
    }


    @Override
    public void onClick(View view) {
        int clickId = view.getId();
        if (clickId == R.id.img_start_call) {
            callGifView.setVisibility(View.VISIBLE);
            callGifView.f();
            Handler handler = new Handler();
            // Every tap posts its own delayed runnable, so several taps within 4000 ms each open
            // RandomVideocallActivity.
            handler.postDelayed(new Runnable() {
                public void run() {
                    callGifView.setVisibility(View.GONE);
                    startActivity(new Intent(getApplicationContext(), RandomVideocallActivity.class).putExtra("random", randomIndex));
                }
            }, 4000);
        } else if (clickId == R.id.text_term) {
            startActivity(new Intent(getApplicationContext(), TermsActivity.class));
        }
    }
}
