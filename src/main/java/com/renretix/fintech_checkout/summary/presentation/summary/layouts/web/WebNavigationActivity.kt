/*
 * Activity that loads a URL from its intent in WebNavigation and closes when the page signals it.
 * Page events flow through SummaryWebViewModel. When reloadAndFinish emits, the activity sets
 * RESULT_OK if the summary should refresh, otherwise RESULT_CANCELED, and then finishes. Back
 * presses and load errors finish without setting a result.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.web

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebNavigationActivity : Hilt_WebNavigationActivity() {

    companion object {
        private const val WEB_NAVIGATION_URL = "WEB_NAVIGATION_URL"
        private const val WEB_NAME = "WEB_NAME"
        private const val WEB_NAME_DEFAULT_VALUE = "SummaryWebNavigation"
    }

    private var webURL: String? = null
    private var viewName: String? = null
    private val summaryWebViewModel: SummaryWebViewModel by viewModels()

    lateinit var summaryJavaWebInterface: JavaWebInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This callback takes over back handling, so the onBackPressed() calls below end up here
        // and just finish.
        onBackPressedDispatcher.addCallback {
            finish()
        }

        webURL = intent?.getStringExtra(WEB_NAVIGATION_URL)
        viewName = intent?.getStringExtra(WEB_NAME) ?: WEB_NAME_DEFAULT_VALUE

        setContent {
            val url = webURL
            if (url != null) {
                WebNavigation(
                    webURL = url,
                    webViewEvent = {dataJson ->
                        summaryWebViewModel.handleEvent(dataJson)
                    },
                    summaryJavaWebInterface = summaryJavaWebInterface,
                    onError = {
                        onBackPressedDispatcher.onBackPressed()
                    }
                )
            } else {
                // A missing URL closes the screen right away.
                onBackPressedDispatcher.onBackPressed()
            }
            // reload is the shouldRefreshSummary flag, which is false when the page sent no data.
            summaryWebViewModel.reloadAndFinish.observe(this) { reload ->
                setResult(if (reload) RESULT_OK else RESULT_CANCELED)
                finish()
            }
        }
    }
}
