// Stand-in for Lottie's animation view (a renderer, not rebuilt): an ImageView that shows its
// src; f() starts the animation, which here only marks it as playing.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Only shows its src image; Lottie's view draws animations.
 */
public class LottieAnimationView extends ImageView {
    public boolean playing;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void f() {
        playing = true;
    }
}
