/*
 * Shows a logistics tracking page in a WebView, using a URL and code taken from the launching
 * intent or restored from saved state. onCreate reads these inputs, sets the title bar, then calls
 * loadWebView, which shows a non-cancelable progress dialog, builds the final URL and loads it;
 * the dialog closes when a page finishes or when there is no URL. Back and up behave normally when
 * fromMyOrders or fromOrderStatus is set; otherwise they open the shop list. A timestamp saved
 * with the instance state closes the screen if it is recreated 25 minutes or more after saving.
 */
package com.renretix.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.appboy.support.StringUtils;
import com.google.common.base.Strings;
import com.renretix.R;
import com.renretix.activities.dialogs.RetriableErrorDialog;
import com.renretix.presenters.base.ErrorDialogConfiguration;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class LogisticActivity extends BaseActivity {
    private static final String    DEEP_LINK_PREFIX_RENRETIX = "renretix://";
    private static final String    URL_PREFIX  = "https://";
    private static final String    STAGING_FLAVOR = "staging";
    private static final String    URL_PRODUCCION = "www.renretix.com.uy";
    private static final String    URL_STAGING = "staging.renretix.com";
    /**
     * Non-null only while a dialog exists; showDialog and cancelDialog both depend on this.
     */
    private ProgressDialog mProgressDialog;
    private WebView    webView;
    private ViewGroup    parent;
    private String code;
    private String url;
    private boolean fromMyOrders;
    private boolean fromOrderStatus;

    /**
     * Falls back to the string "No" when the repository has no country code.
     */
    private String getCountryCode(){
        return !StringUtils.isNullOrEmpty(locationDataRepository.getCountryCode()) ? locationDataRepository.getCountryCode() : "No";
    }

    /**
     * Clears the current task and starts a new one, leaving this screen alone in it; no origin
     * flag is put, so back leads to the shop list.
     */
    public static Intent getIntent(Activity activity, String code, String url) {
        Intent intent = new Intent(activity, LogisticActivity.class);
        intent.putExtra("logistics_code", code);
        intent.putExtra("logistics_url", url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Keeps the current task and records whether the caller is the order-status detail, which
     * gives ordinary back and up behaviour.
     */
    public static Intent getIntent(Activity activity, String code, String url, boolean fromOrderStatus) {
        Intent intent = new Intent(activity,   LogisticActivity.class);
        intent.putExtra("logistics_code", code);
        intent.putExtra("logistics_url", url);
        intent.putExtra("order_status_detail", fromOrderStatus);
        return intent;
    }

    private void loadWebView() {
        showDialog();
        // onPageFinished reveals the WebView and dismisses the dialog; on later page loads
        // cancelDialog finds no dialog and does nothing.
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, final String url) {
                webView.setVisibility(View.VISIBLE);
                cancelDialog();
                Log.i(TAG, url);
            }

            @Override
            public void onReceivedError(WebView view, final int errorCode, final String description, final String failingUrl) {
            }
        };

        webView.setWebViewClient(webViewClient);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        String urlToLoad = url;
        if (!Strings.isNullOrEmpty(urlToLoad)) {
            // Replace the deep link prefix with the https prefix so the WebView can load it.
            if (urlToLoad.startsWith(DEEP_LINK_PREFIX_RENRETIX)){
                urlToLoad = urlToLoad.replace(DEEP_LINK_PREFIX_RENRETIX, URL_PREFIX);
            }
            if (code != null && !code.isEmpty()) {
                // This branch adds the "?" itself; later parameters add it when the url has no
                // query separator yet.
                urlToLoad += "?code=" + code;
                urlToLoad += "&onlymap=true";
            }
            if(fromMyOrders){
                urlToLoad += (urlToLoad.contains("?") ? "&" : "?") + "from=my_orders";
            }
            // The device parameter is added in every case, so the url always contains "?"
            // afterwards and the last parameter can start with "&".
            urlToLoad += (urlToLoad.contains("?") ? "&" : "?") + "device=ANDROID";
            urlToLoad += "&onlyMap=true";
            Log.i(TAG, urlToLoad);
            webView.loadUrl(urlToLoad);
        } else {
            // With a null or empty URL the progress dialog is closed before the retriable error
            // dialog appears, so the two never overlap.
            cancelDialog();
            RetriableErrorDialog.newInstance(ErrorDialogConfiguration.LOGISTIC_ERROR).show(getSupportFragmentManager(), RetriableErrorDialog.class.getCanonicalName());
        }
    }

    public void cancelDialog() {
        // Does nothing when no dialog exists, so both page finish and onDestroy can call it.
        if(mProgressDialog != null){
            if(mProgressDialog.isShowing()){
                mProgressDialog.dismiss();
            }

            mProgressDialog = null;
        }
    }

    /**
     * Compares now with the inherited calendarTimeout: if 25 minutes or more have passed, leaves
     * via onBackPressed; otherwise restarts the timer from now. calendarTimeout must already be
     * set when this is called.
     */
    public void handleCalendar(){
        final Calendar today = Calendar.getInstance();
        // 25 minutes converts to 1,500,000 ms.
        final long millisecondsTimeOut = TimeUnit.MILLISECONDS.convert(25, TimeUnit.MINUTES);
        final long dif = (today.getTime().getTime() - calendarTimeout.getTime().getTime());
        if(dif >= millisecondsTimeOut){
            onBackPressed();
        }else{
            calendarTimeout = Calendar.getInstance();
        }
    }

    @Override
    public void onBackPressed() {
        if(fromMyOrders || fromOrderStatus){
            super.onBackPressed();
        }else{
            gotoShopList();
            // Opens the shop list, then moves the whole task behind other apps.
            moveTaskToBack(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logistic);

        parent = findViewById(R.id.linearLayoutLogistic);

        final Intent intent = getIntent();

        // Saved state wins over the intent extras; handleCalendar runs only on recreation, because
        // a fresh start sets the timer to now.
        if (savedInstanceState != null){
            calendarTimeout = (Calendar) savedInstanceState.getSerializable("calendar_timeout");
            code = (String) savedInstanceState.getSerializable("logistics_code");
            url = (String) savedInstanceState.getSerializable("logistics_url");
            fromMyOrders = savedInstanceState.getBoolean("from_my_orders");
            fromOrderStatus = savedInstanceState.getBoolean("order_status_detail");
            handleCalendar();
        }else{
            code = (String) intent.getSerializableExtra("logistics_code");
            url = (String) intent.getSerializableExtra("logistics_url");
            fromMyOrders = intent.getBooleanExtra("from_my_orders", false);
            fromOrderStatus = intent.getBooleanExtra("order_status_detail", false);
            calendarTimeout = Calendar.getInstance();
        }

        loadActionBarTitle(getString(R.string.logistics_view_title), false, parent, false);

        webView = findViewById(R.id.webViewLogistic);

        // Must follow the webView lookup, since loadWebView configures and loads that view.
        loadWebView();
    }

    @Override
    protected void onDestroy(){
        // Closes any dialog still showing so it does not outlive the activity.
        cancelDialog();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // this is called when the up button is pressed
                if(fromMyOrders || fromOrderStatus){
                    onBackPressed();
                }else{
                    gotoShopList();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState){
        outState.putSerializable("logistics_code",code);
        outState.putSerializable("logistics_url",url);
        outState.putBoolean("from_my_orders",fromMyOrders);
        outState.putBoolean("order_status_detail", fromOrderStatus);
        // The saved timestamp is the moment state is saved, and calendarTimeout is reset to it; on
        // recreation handleCalendar measures the gap from this point.
        Calendar instance = Calendar.getInstance();
        outState.putSerializable("calendar_timeout", instance);
        calendarTimeout = instance;
        super.onSaveInstanceState(outState);
    }

    public void showDialog() {
        // Allows only one dialog at a time; a call while one exists does nothing.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            // Called after show so the custom layout replaces the content the dialog sets up when
            // first shown.
            mProgressDialog.setContentView(R.layout.common_progressdialog);
        }
    }
}
