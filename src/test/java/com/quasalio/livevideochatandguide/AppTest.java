/*
 * Robolectric tests that drive the app's screens inside the JVM. Each test builds a screen through
 * start, which runs it through create to resume. It then clicks views or calls lifecycle methods
 * and reads the outcome from Robolectric shadows. Started screens are checked with assertOpens,
 * which consumes the next recorded intent, while peekNextStartedActivity leaves that intent in
 * place. Ads arrive only from servings queued with i_2.serveNext or c_2.serveNext before a screen
 * starts, because the screens load during setup and an empty queue reports a failure. Camera tests
 * register ShadowCamera entries first and fire surfaceCreated by hand.
 */
package com.quasalio.livevideochatandguide;

import static android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
import static android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT;
import static android.media.AudioManager.STREAM_MUSIC;
import static android.net.NetworkInfo.State.*;
import static android.view.View.*;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.*;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.quasalio.livevideochatandguide.SplashExit.activity.MainActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import v4.k2_2;
import v4.k4_2;
import x3.c_2;
import x3.i_2;
import x3.n_2;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * setup() runs create, start, postCreate, resume and visible, so views and the work done by
     * onResume exist when the test continues.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, null);
    }

    /**
     * getNextStartedActivity removes what it returns, so repeated calls check starts in order. If
     * nothing was started it returns null, and getComponent then throws, which fails the test.
     */
    static void assertOpens(Activity from, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Gives the resource id the ImageView's drawable was built from; the cast throws for a view
     * that is not an ImageView.
     */
    static int image(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /** The app's start: the README runs this alone to print the launcher's screen. */
    @Test
    public void appStartsOnLauncherWhoseStartOpensHome() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Resolves the MAIN/LAUNCHER activity from the manifest, so the test follows whatever
        // screen is declared as launcher instead of naming MainActivity up front.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher is not an Activity. The launch
        // intent itself is passed, so the screen gets what the system would send.
        Activity main = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        System.out.println(main.getClass().getName() + " shows:");
        print(main.findViewById(android.R.id.content), "");
        // The class is checked only after printing, so the view tree is printed even when the
        // launcher has changed.
        assertTrue(main instanceof MainActivity);
        main.findViewById(R.id.btn_start).performClick();
        assertOpens(main, FirstActivity.class);
    }

    /**
     * Prints depth-first, one line per view, two more spaces per level. Each line holds the class
     * name, then #entry for ids, quoted text for TextViews and their subclasses such as Button,
     * and image with the resource name. A FrameLayout holding a Button btn_start prints
     * FrameLayout, then an indented Button #btn_start and its text.
     */
    static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        // Views without an id print no name; getResourceEntryName throws for an id that is not in
        // the resources.
        if (view.getId() != NO_ID) {
            line += " #" + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + '"';
        }
        // Skips ImageViews that have no drawable, which image() could not read.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            line += " image " + view.getResources().getResourceEntryName(image(view));
        }
        System.out.println(line);
        // The condition checks instanceof on every pass, so a leaf view ends the loop before any
        // cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    @Test
    public void homeButtonsOpenScreensShowingLoadedInterstitialThenRequestingNext() {
        // Counting through i_2: two servings are queued. The load in setup takes one, leaving 1,
        // and loaded is true. The first click shows the ad, which closes at once, and the reload
        // takes the last, leaving 0. The second click's reload finds none, so a() ends false.
        i_2.serveNext();
        i_2.serveNext();
        FirstActivity home = start(FirstActivity.class);
        assertTrue(home.interstitialAd.a());
        home.videoCallButton.performClick();
        assertOpens(home, ChooseToTokGuideActivity.class);
        assertTrue(home.interstitialAd.a());
        home.freeToTokGuideButton.performClick();
        assertOpens(home, ChooseActivity.class);
        assertFalse(home.interstitialAd.a());
    }

    /**
     * A null price also drops the store, and a null rating also drops the advertiser. The ad is
     * queued, and the result is the first child of the new home screen's container.
     */
    static UnifiedNativeAdView served(boolean video, String price, Double rating, k2_2 icon) {
        k4_2 ad = new k4_2();
        ad.headline = "Headline";
        ad.body = "Body";
        ad.callToAction = "Install";
        ad.price = price;
        ad.store = price == null ? null : "Store";
        ad.starRating = rating;
        ad.advertiser = rating == null ? null : "Advertiser";
        ad.media = new n_2(video);
        // The main image is colour 1 and the icon colour 2, so the assertions can tell the two
        // apart.
        ad.b = Collections.singletonList(new k2_2(new ColorDrawable(1)));
        ad.c = icon;
        c_2.serveNext(ad);
        // This start's load uses up the serving, so every call gets a fresh screen showing exactly
        // this ad.
        return (UnifiedNativeAdView) start(FirstActivity.class).nativeAdContainer.getChildAt(0);
    }

    @Test
    public void servedNativeAdFillsContainerElseItHides() {
        // Nothing is queued here, so the load fails and the container must be GONE.
        assertEquals(GONE, start(FirstActivity.class).nativeAdContainer.getVisibility());
        UnifiedNativeAdView ad = served(true, "Free", 4.5, new k2_2(new ColorDrawable(2)));
        String texts = "";
        // A trailing comma after each text checks all six texts and their order in one assertion.
        for (View view : new View[]{ad.getHeadlineView(), ad.getBodyView(), ad.getCallToActionView(),
                ad.getPriceView(), ad.getStoreView(), ad.getAdvertiserView()}) {
            texts += ((TextView) view).getText() + ",";
        }
        assertEquals("Headline,Body,Install,Free,Store,Advertiser,", texts);
        assertEquals(4.5f, ((RatingBar) ad.getStarRatingView()).getRating(), 0);
        assertEquals(2, ((ColorDrawable) ((ImageView) ad.getIconView()).getDrawable()).getColor());
        // With video served, ad_media shows and ad_image hides; the next test checks the reverse.
        assertEquals(VISIBLE, ad.findViewById(R.id.ad_media).getVisibility());
        assertEquals(GONE, ad.findViewById(R.id.ad_image).getVisibility());
    }

    @Test
    public void nativeAdWithoutOptionalAssetsHidesTheirViews() {
        // No video, price, rating or icon: the media view hides, and the main image, colour 1,
        // shows instead.
        UnifiedNativeAdView ad = served(false, null, null, null);
        assertEquals(GONE, ad.findViewById(R.id.ad_media).getVisibility());
        assertEquals(1, ((ColorDrawable) ((ImageView) ad.getImageView()).getDrawable()).getColor());
        View[] views = {ad.getIconView(), ad.getPriceView(), ad.getStoreView(), ad.getStarRatingView(), ad.getAdvertiserView()};
        // Icon, price and store must collapse to GONE, while rating and advertiser turn INVISIBLE
        // and keep their space.
        int[] expected = {GONE, GONE, GONE, INVISIBLE, INVISIBLE};
        for (int i = 0; i < views.length; i++) {
            assertEquals(expected[i], views[i].getVisibility());
        }
    }

    @Test
    public void homeBackOpensLauncher() {
        FirstActivity home = start(FirstActivity.class);
        // Back from home must open the launcher explicitly and finish home.
        home.onBackPressed();
        assertOpens(home, MainActivity.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void networkIsAvailableWhenConnectedOrConnecting() {
        FirstActivity home = start(FirstActivity.class);
        ShadowConnectivityManager cm = shadowOf(home.getSystemService(ConnectivityManager.class));
        // A null active network must read as unavailable rather than throw.
        cm.setActiveNetworkInfo(null);
        assertFalse(home.isNetworkAvailable());
        for (NetworkInfo.State state : NetworkInfo.State.values()) {
            // Only the state varies between passes, so every NetworkInfo.State is tried, and true
            // is expected only for CONNECTED and CONNECTING.
            cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, 1, 0, true, state));
            assertEquals(state == CONNECTED || state == CONNECTING, home.isNetworkAvailable());
        }
    }

    @Test
    public void startShowsAnimationThenOpensCallWithRandomVideo() {
        GifActivity gif = start(GifActivity.class);
        gif.startCallButton.performClick();
        assertEquals(VISIBLE, gif.callGifView.getVisibility());
        assertTrue(gif.callGifView.playing);
        // Advancing the main looper 3999 ms and then 1 ms pins the delay at exactly 4000 ms:
        // nothing has started at 3999, and the call has started at 4000.
        ShadowLooper.idleMainLooper(3999, MILLISECONDS);
        assertNull(shadowOf(gif).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(GONE, gif.callGifView.getVisibility());
        // peek leaves the intent for assertOpens below. A missing extra gives the default 0, which
        // fails the range check.
        int random = shadowOf(gif).peekNextStartedActivity().getIntExtra("random", 0);
        // The extra must lie in 1..4 and equal the activity's randomIndex, so the number sent is
        // the one chosen.
        assertTrue(random >= 1 && random <= 4 && random == gif.randomIndex);
        assertOpens(gif, RandomVideocallActivity.class);
    }

    @Test
    public void bannerLoadsWithScreenWidthInDp() {
        GifActivity gif = start(GifActivity.class);
        assertEquals(gif.getString(R.string.adaptive_banner_ad_unit_id), gif.bannerAd.getAdUnitId());
        android.util.DisplayMetrics metrics = gif.getResources().getDisplayMetrics();
        // The dp width is widthPixels / density, truncated by the int cast: 1080 px at density
        // 2.625 gives 411.
        assertEquals((int) (metrics.widthPixels / metrics.density), gif.bannerAd.getAdSize().width);
        assertSame(gif.bannerAd, gif.adContainer.getChildAt(0));
        // A non-null request shows the banner's load ran, and that load throws unless the size and
        // unit ID were set first.
        assertNotNull(gif.bannerAd.getRequest());
    }

    @Test
    public void termsControlOpensTermsThatSendOtherLinksOut() {
        GifActivity gif = start(GifActivity.class);
        gif.termsButton.performClick();
        // Peeked before assertOpens consumes it, so the same intent can start TermsActivity below.
        Intent open = shadowOf(gif).peekNextStartedActivity();
        assertOpens(gif, TermsActivity.class);
        TermsActivity terms = start(TermsActivity.class, open);
        WebView web = terms.termsWebView;
        assertEquals("file:///android_asset/terms.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // false lets the WebView load the web link itself, and nothing may be started.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://example.com/terms"));
        assertNull(shadowOf(terms).peekNextStartedActivity());
        // Other schemes must be taken over: true, plus an ACTION_VIEW intent carrying the link as
        // data.
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:a@example.com"));
        Intent out = shadowOf(terms).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " mailto:a@example.com", out.getAction() + " " + out.getData());
        // The screen must show the error's description as a toast.
        client.onReceivedError(web, -2, "net::ERR_FAILED", "https://example.com");
        assertEquals("net::ERR_FAILED", ShadowToast.getTextOfLatestToast());
    }

    static RandomVideocallActivity call(int random) {
        return start(RandomVideocallActivity.class, new Intent().putExtra("random", random));
    }

    /**
     * Registers the id with its facing in ShadowCamera, which then reports it through
     * Camera.getCameraInfo and getNumberOfCameras.
     */
    static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    /**
     * Ids follow the argument positions: callWithCameras(BACK, FRONT) gives back id 0 and front id
     * 1. Robolectric's holder never creates a surface, so every callback is told surfaceCreated by
     * hand, which lets CameraPreview start.
     */
    static RandomVideocallActivity callWithCameras(int... facings) {
        for (int id = 0; id < facings.length; id++) {
            addCamera(id, facings[id]);
        }
        RandomVideocallActivity call = call(1);
        for (SurfaceHolder.Callback callback : shadowOf(call.cameraPreview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(call.cameraPreview.getHolder());
        }
        return call;
    }

    @Test
    public void extraPicksTheVideo() {
        int[] videos = {R.raw.video, R.raw.video2, R.raw.video3, R.raw.video4};
        for (int random = 1; random <= 4; random++) {
            ShadowVideoView video = shadowOf(call(random).videoView);
            // Videos are addressed by resource id under the app package, so random n must pick
            // entry n-1 of videos.
            assertEquals("android.resource://com.quasalio.livevideochatandguide/" + videos[random - 1],
                    video.getVideoURIString());
            // START shows that playback began, not just that the URI was set.
            assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        }
    }

    @Test
    public void cameraOneIsPreviewedTurned() {
        RandomVideocallActivity call = callWithCameras(CAMERA_FACING_BACK, CAMERA_FACING_FRONT);
        // With back at 0 and front at 1, the screen must open id 1.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals(90, shadowOf(call.camera).getDisplayOrientation());
        assertSame(call.cameraPreview, call.previewContainer.getChildAt(0));
        assertTrue(shadowOf(call.camera).isPreviewing());
    }

    @Test
    public void audioControlTogglesFlagAndIcon() {
        RandomVideocallActivity call = call(1);
        call.audioButton.performClick();
        assertTrue(call.audioMuted);
        assertEquals(R.drawable.audio_mute, image(call.audioButton));
        call.audioButton.performClick();
        assertFalse(call.audioMuted);
        assertEquals(R.drawable.audio, image(call.audioButton));
    }

    @Test
    public void speakerControlMutesThenRestores() {
        RandomVideocallActivity call = call(1);
        // The volume is read before muting, so the second click must restore that exact level.
        int full = call.audioManager.getStreamVolume(STREAM_MUSIC);
        call.speakerButton.performClick();
        assertEquals(0, call.audioManager.getStreamVolume(STREAM_MUSIC));
        assertEquals(R.drawable.speaker_off, image(call.speakerButton));
        call.speakerButton.performClick();
        assertEquals(full, call.audioManager.getStreamVolume(STREAM_MUSIC));
        assertEquals(R.drawable.speacker, image(call.speakerButton));
    }

    @Test
    public void cameraControlSwitchesFacingOnlyWithTwoCameras() {
        // With one back camera a switch has nowhere to go, so the same Camera object must stay.
        RandomVideocallActivity call = callWithCameras(CAMERA_FACING_BACK);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        Camera first = call.camera;
        call.switchCameraButton.performClick();
        assertSame(first, call.camera);

        // The front camera is added after start, and the clicks below show the screen sees it.
        addCamera(1, CAMERA_FACING_FRONT);
        call.switchCameraButton.performClick();
        assertTrue(shadowOf(first).isReleased());
        // Once two cameras exist, switches alternate: first back id 0 with usingFrontCamera false,
        // then front id 1 with true.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertFalse(call.usingFrontCamera);
        assertTrue(shadowOf(call.camera).isPreviewing());
        call.switchCameraButton.performClick();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(call.usingFrontCamera);
    }

    @Test
    public void failedSwitchLeavesNoCameraUntilResumeReopensIt() {
        RandomVideocallActivity call = callWithCameras(CAMERA_FACING_FRONT, CAMERA_FACING_FRONT);
        // With no back-facing camera the switch opens nothing: camera is null and the flag still
        // says front.
        call.switchCameraButton.performClick();
        assertNull(call.camera);
        assertTrue(call.usingFrontCamera);
        // releaseCamera must cope with a null camera. onResume then reopens id 1 and restarts its
        // preview.
        call.releaseCamera();
        call.onResume();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(call.camera).isPreviewing());
    }

    @Test
    public void contactControlSaysNotAvailable() {
        call(1).contactButton.performClick();
        // The toast text must match exactly.
        assertEquals("Currenty Not Available Group Video", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void endBackAndVideoEndLeaveTheCall() {
        // One fresh screen for each way out: end control, back, and video completion.
        RandomVideocallActivity[] calls = {call(1), call(1), call(1)};
        calls[0].endCallButton.performClick();
        calls[1].onBackPressed();
        // The listener gets a null player, so the screen must not use its argument.
        shadowOf(calls[2].videoView).getOnCompletionListener().onCompletion(null);
        for (RandomVideocallActivity call : calls) {
            assertOpens(call, ChooseToTokGuideActivity.class);
            assertTrue(call.isFinishing());
            // Every exit must also release initialCamera.
            assertTrue(shadowOf(call.initialCamera).isReleased());
        }
    }
}
