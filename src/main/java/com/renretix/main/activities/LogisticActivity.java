/*
 * Shows an order's logistics page in a JavaScript-enabled WebView, taking the page URL, a
 * logistics code and two origin flags from the launching intent or, after recreation, from saved
 * state. onCreate builds the action bar title, shows a blocking progress dialog, rewrites the URL
 * and adds query parameters before loading it, or shows an error dialog when there is no URL. The
 * two origin flags decide whether back and the up button return to the previous screen or open
 * home. Every state save writes a timestamp, and a recreated screen leaves itself once 25 minutes
 * have passed since that save.
 */
package com.renretix.main.activities;

import actionbar.AppActionBar;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.android.gms.internal.clearcut.i0_2;
import com.renretix.R;
import com.renretix.age_validation.view.customviews.fenix.UrlBuilder;
import com.renretix.baseui.utils.ui.FontsUtil;
import com.renretix.main.presenters.base.ErrorDialogConfiguration;

import compat.ContextResources;

import errordialogs.ErrorDialogFragment;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import utils.StringUtils;

/**
 * Each kept field is saved and restored under its own bundle key; calendarTimeout, used alongside
 * them, is inherited.
 */
public class LogisticActivity extends BaseActivity {
    /**
     * Added as the code query parameter only when it is non-null and non-empty.
     */
    public String logisticsCode;
    public String logisticsUrl;
    /**
     * When either origin flag is true, back and up return to the previous screen instead of
     * opening home; fromMyOrders also adds from=my_orders to the URL.
     */
    public boolean orderStatusDetail;
    public boolean fromMyOrders;
    public ViewGroup logisticsLayout;
    public WebView logisticsWebView;
    /**
     * Set to null after each dismissal, so onDestroy skips an already released dialog.
     */
    public ProgressDialog progressDialog;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Without an origin flag, back opens home and then sends the whole task to the background with
     * moveTaskToBack(true).
     */
    @Override
    public final void onBackPressed() {
        if (fromMyOrders || orderStatusDetail) {
            super.onBackPressed();
        } else {
            getNavigator().openHome(this);
            moveTaskToBack(true);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logistic);

        logisticsLayout = findViewById(R.id.linearLayoutLogistic);

        final Intent intent = getIntent();
        // Restored state takes priority over the intent, and the keys match those written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            calendarTimeout = (Calendar) savedInstanceState.getSerializable("calendar_timeout");
            logisticsCode = (String) savedInstanceState.getSerializable("logistics_code");
            logisticsUrl = (String) savedInstanceState.getSerializable("logistics_url");
            fromMyOrders = savedInstanceState.getBoolean("from_my_orders");
            orderStatusDetail = savedInstanceState.getBoolean("order_status_detail");

            final Calendar currentTime = Calendar.getInstance();
            final long timeoutTime = TimeUnit.MILLISECONDS.convert(25, TimeUnit.MINUTES);
            // onSaveInstanceState always stores calendar_timeout, so a bundle saved by this class
            // always has the stamp read here.
            final long timeout = currentTime.getTime().getTime() - calendarTimeout.getTime().getTime();

            // 25 minutes converts to 1,500,000 ms. A screen saved 30 minutes ago (1,800,000 ms
            // elapsed) leaves through onBackPressed, while one saved 10 minutes ago keeps running
            // with a fresh stamp.
            if (timeout >= timeoutTime) {
                onBackPressed();
            } else {
                calendarTimeout = Calendar.getInstance();
            }
        } else {
            logisticsCode = (String) intent.getSerializableExtra("logistics_code");
            logisticsUrl = (String) intent.getSerializableExtra("logistics_url");
            fromMyOrders = intent.getBooleanExtra("from_my_orders", false);
            orderStatusDetail = intent.getBooleanExtra("order_status_detail", false);
            // A fresh launch starts the timeout clock at creation time.
            calendarTimeout = Calendar.getInstance();
        }

        String title = getString(R.string.logistics_view_title);
        final AppActionBar bar = actionBar;
        final FontsUtil fontsUtil = getFontsUtil();
        bar.resetDisplayOptions();
        bar.hideLogo();
        bar.setElevation(0.0F);
        bar.setCustomView(null);
        final Object lock = ContextResources.LOCK;
        bar.setBackgroundDrawable(ContextResources.DrawableLoader.getDrawable(this, R.drawable.actionbar_background_with_stroke));

        // logisticsLayout supplies only layout parameters; attachToRoot is false because the view
        // is placed in the action bar below.
        final View titleLayout = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.actionbar_title, logisticsLayout, false);
        final TextView titleView = (TextView) titleLayout.findViewById(R.id.textViewActionBarCommonTitle);
        // ScrollingMovementMethod lets a long find-by-address title scroll inside the text view; a
        // literal Spanish title is swapped for the option string instead.
        if (title.equals(getString(R.string.drawer_find_by_address))) {
            titleView.setMovementMethod(new ScrollingMovementMethod());
        } else if (title.equals("Opci\u00f3n")) {
            title = getString(R.string.option);
        }
        titleView.setText(title);
        titleView.setTypeface(fontsUtil.getRegularTypeface());
        bar.setHomeButtonEnabled(true);
        bar.setDisplayShowCustomEnabled(true);
        bar.setDisplayHomeAsUpEnabled(true);
        bar.hideTitle();
        // 0 is View.VISIBLE.
        titleView.setVisibility(0);
        bar.setCustomView(titleLayout);

        logisticsWebView = (WebView) findViewById(R.id.webViewLogistic);

        // The dialog is not cancelable, so it stays until the web view client, a missing URL or
        // onDestroy dismisses it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R.style.ProgressDialogTheme);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
            progressDialog.setContentView(R.layout.common_progressdialog);
        }

        final WebViewClient webViewClient = new LogisticWebViewClient(this);
        logisticsWebView.setWebViewClient(webViewClient);

        logisticsWebView.getSettings().setBuiltInZoomControls(false);
        logisticsWebView.getSettings().setJavaScriptEnabled(true);

        // Works on a local copy, so logisticsUrl keeps the unmodified URL that onSaveInstanceState
        // saves.
        String url = logisticsUrl;

        if (!StringUtils.isNullOrEmpty(url)) {
            if (url.startsWith("shopapp://")) {
                url = url.replace("shopapp://", "https://");
            }

            if (logisticsCode != null && !logisticsCode.isEmpty()) {
                // With a code the URL gets "?code=<code>&onlymap=true"; parameters after this add
                // the "?" themselves when the URL has no query string yet.
                final String code = UrlBuilder.create(url, "?code=").append(logisticsCode).toString();
                url = i0_2.e(code, "&onlymap=true");
            }

            if (fromMyOrders) {
                // The separator depends on whether a query string already exists. After the code
                // step the URL contains "?", so "&" is used; a plain URL with no code gets "?".
                url = i0_2.e(url, (url.contains("?") ? "&" : "?") + "from=my_orders");
            }

            // device=ANDROID is always added, with the same separator rule.
            url = i0_2.e(url, (url.contains("?") ? "&" : "?") + "device=ANDROID");
            url = i0_2.e(url, "&onlyMap=true");

            logisticsWebView.loadUrl(url);
        } else {
            // Nothing loads, so the progress dialog is dismissed before the error dialog shows.
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            // The dialog fragment is tagged with ErrorDialogFragment's canonical class name.
            ErrorDialogFragment.newInstance(ErrorDialogConfiguration.LOGISTIC_ERROR).show(getSupportFragmentManager(), ErrorDialogFragment.class.getCanonicalName());
        }
    }

    @Override
    public final void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window is not left attached to a
        // destroyed activity; the isShowing check skips a dialog that is already closed.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        // Without an origin flag, up opens home but, unlike back, does not move the task to the
        // background. Returning true marks the item as handled.
        if (item.getItemId() == android.R.id.home) {
            if (fromMyOrders || orderStatusDetail) {
                onBackPressed();
            } else {
                getNavigator().openHome(this);
            }
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("logistics_code", logisticsCode);
        outState.putSerializable("logistics_url", logisticsUrl);
        outState.putBoolean("from_my_orders", fromMyOrders);
        outState.putBoolean("order_status_detail", orderStatusDetail);

        // Each save writes the current time both to the bundle and to calendarTimeout, so the
        // 25-minute check in onCreate measures time since this save.
        final Calendar currentTime = Calendar.getInstance();
        outState.putSerializable("calendar_timeout", currentTime);
        calendarTimeout = currentTime;
        super.onSaveInstanceState(outState);
    }

}
