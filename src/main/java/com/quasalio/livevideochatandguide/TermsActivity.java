/*
 * Shows the bundled terms page in a WebView with JavaScript enabled and allowed to open windows on
 * its own. Load errors appear as a short toast with the error description, and
 * shouldOverrideUrlLoading routes links by scheme.
 */
package com.quasalio.livevideochatandguide;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import f.l_2;

public class TermsActivity extends l_2 {

    public WebView termsWebView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_terms);

        this.termsWebView = findViewById(R.id.webrules);


        WebSettings settings = this.termsWebView.getSettings();

        settings.setJavaScriptEnabled(true);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);


        this.termsWebView.setWebViewClient(new WebViewClient() {
            // Uses the older callback form that takes an error code and description, and shows the
            // description as received.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(TermsActivity.this, description, Toast.LENGTH_SHORT).show();
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Other links go to an ACTION_VIEW intent, if an app takes it, and return true, so
                // the WebView skips them. http, https and file return false and load in place.
                if (!url.startsWith("http:") && !url.startsWith("https:") && !url.startsWith("file:")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                    }
                    return true;
                }
                return false;
            }
        });

        this.termsWebView.loadUrl("file:///android_asset/terms.html");
    }
}
