package com.renretix.webview_app.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import appproperties.AppProperties
import com.renretix.performance.PerformanceTracker
import databinding.ActivityWebViewApplicationBinding
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import tracing.PerformanceTrace
import webviewapp.BaseWebViewApplicationActivity
import webviewcallbacks.WebViewLoadListener
import webviewclient.ApplicationWebViewClient

internal class WebViewApplicationActivity : BaseWebViewApplicationActivity(), WebViewLoadListener {

    lateinit var appProperties: AppProperties
    lateinit var reportHandlerInterface: ReportHandlerInterface

    private var applicationWebTrace: PerformanceTrace? = null

    private lateinit var binding: ActivityWebViewApplicationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace starts before super.onCreate so that the measured time includes base-class
        // setup.
        applicationWebTrace = PerformanceTracker.createTrace(APP_WEBVIEW_TRACE_ID).apply { start() }
        super.onCreate(savedInstanceState)

        binding = ActivityWebViewApplicationBinding.inflate(layoutInflater)

        // The bar background flag must be set and translucency cleared for statusBarColor to take
        // effect; light-status-bar then draws dark icons on the white bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS).also {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS).also {
                window.statusBarColor = Color.WHITE
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        setContentView(binding.root)

        val webViewClient = ApplicationWebViewClient(
            this,
            appProperties,
            reportHandlerInterface
        )
        // The client receives this activity, so load results come back through onLoadFinished.
        binding.webView.webViewClient = webViewClient

        binding.webView.settings?.javaScriptEnabled = true
        binding.webView.settings?.loadWithOverviewMode = true
        binding.webView.settings?.builtInZoomControls = true
        binding.webView.settings?.displayZoomControls = false

        // A missing url extra loads an empty string instead of crashing.
        val webURL = intent?.extras?.getString(URL) ?: ""
        binding.webView.loadUrl(webURL)
    }

    /**
     * The trace is stopped and nulled on the first callback, so later load events never report a
     * second time.
     */
    override fun onLoadFinished(isError: Boolean) {
        binding.homeLoader.visibility = View.GONE

        applicationWebTrace?.run {
            val loadingStatus = if (isError) ERROR else SUCCESS
            addAttribute(LOADING_EVENT, loadingStatus)
            stop()
        }
        // Cleared so a later call cannot stop an already-stopped trace.
        applicationWebTrace = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.stopLoading()
    }

    /**
     * Walks the web history first and only leaves the activity once no back entry is left.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val URL = "url"
        private const val ERROR = "ERROR"
        private const val SUCCESS = "SUCCESS"
        private const val LOADING_EVENT = "LOADING_EVENT"
        private const val APP_WEBVIEW_TRACE_ID = "PYAppWebViewInit"
    }
}
