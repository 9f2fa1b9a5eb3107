/*
 * Shows a web app in a full-screen WebView and times its first load. onCreate starts a performance
 * trace, styles the status bar, installs its WebView client and loads the URL passed by
 * startActivity; the first onWebViewLoaded call records the outcome and stops the trace. Back
 * presses walk the WebView's history before leaving the activity.
 */
package com.renretix.webview_app.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.renretix.performance.PerformanceTracer
import com.renretix.performance.businesslogic.PeyaTrace
import com.renretix.webview_app.client.PeyaWebViewClient
import com.renretix.webview_app.databinding.ActivityWebViewApplicationBinding
import com.renretix.webview_app.listener.WebViewEvents

internal class WebViewApplicationActivity : AppCompatActivity(), WebViewEvents {

    private var applicationWebTrace: PeyaTrace? = null

    private lateinit var binding: ActivityWebViewApplicationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace starts before super.onCreate so the measurement covers the whole activity
        // setup, not only the page load.
        applicationWebTrace = PerformanceTracer.createTrace(APP_WEBVIEW_TRACE_ID).apply { start() }
        super.onCreate(savedInstanceState)

        binding = ActivityWebViewApplicationBinding.inflate(layoutInflater)

        // Drawing the bar background with translucency cleared lets the white color apply; the
        // light status bar flag makes its icons dark so they stay visible on white.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS).also {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS).also {
                window.statusBarColor = Color.WHITE
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        setContentView(binding.root)

        // The client reads the app's properties and report handler from Koin itself.
        val webViewClient = PeyaWebViewClient(this)
        // The client receives this activity, so load results come back through onWebViewLoaded.
        binding.webView.webViewClient = webViewClient

        binding.webView.settings?.javaScriptEnabled = true
        binding.webView.settings?.loadWithOverviewMode = true
        binding.webView.settings?.builtInZoomControls = true
        binding.webView.settings?.displayZoomControls = false

        // A missing intent or url extra falls back to an empty URL instead of throwing.
        val webURL = intent?.extras?.getString(URL) ?: ""
        binding.webView.loadUrl(webURL)
    }

    override fun onWebViewLoaded(isError: Boolean) {
        binding.homeLoader.visibility = View.GONE

        applicationWebTrace?.run {
            val loadingStatus = if (isError) ERROR else SUCCESS
            putAttribute(LOADING_EVENT, loadingStatus)
            stop()
        }
        // Clearing the trace makes any later load callback skip the attribute and stop steps, so
        // the trace is stopped at most once.
        applicationWebTrace = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.stopLoading()
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val URL = "url"

        /** Opens the web view application on [url] (as a new task when [source] is no activity). */
        fun startActivity(source: Context, url: String) {
            val intent = Intent(source, WebViewApplicationActivity::class.java).putExtra(URL, url)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-activity context such as the application.
            if (source !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            source.startActivity(intent)
        }
        private const val ERROR = "ERROR"
        private const val SUCCESS = "SUCCESS"
        private const val LOADING_EVENT = "LOADING_EVENT"
        private const val APP_WEBVIEW_TRACE_ID = "PYAppWebViewInit"
    }
}
