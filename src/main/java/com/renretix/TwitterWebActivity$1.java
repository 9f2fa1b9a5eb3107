/*
 * WebView client for the Twitter sign-in flow. It prints each finished URL, keeps authorize pages
 * inside the same view, and when navigation reaches TwitterConfig.CALLBACK_URL it passes the
 * oauth_verifier value to the activity's handleOAuthVerifier.
 */
package com.renretix;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renretix.utils.TwitterConfig;

class TwitterWebActivity$1 extends WebViewClient {
    final TwitterWebActivity this$0;

    TwitterWebActivity$1(TwitterWebActivity twitterWebActivity) {
        this.this$0 = twitterWebActivity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        System.out.println(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        System.out.println("override");
        // Authorize URLs with this exact http prefix are loaded into the same view and the request
        // is consumed. Any other URL that does not start with the callback returns false and loads
        // normally.
        if (url.startsWith("http://api.twitter.com/oauth/authorize?oauth_token=")) {
            view.loadUrl(url);
            return true;
        } else if (!url.startsWith(TwitterConfig.CALLBACK_URL)) {
            return false;
        } else {
            // Takes everything after "oauth_verifier=" (15 characters), including any later query
            // parameters. If the key is absent, no verifier is handed back.
            int verifierIndex = url.indexOf("oauth_verifier=");
            if (verifierIndex >= 0) {
                // A callback ending in ?oauth_verifier=abc hands over abc.
                this.this$0.handleOAuthVerifier(url.substring(verifierIndex + 15));
            }
            // Returns false even after the verifier is handled, so the WebView still goes on to
            // load the callback URL.
            return false;
        }
    }
}
