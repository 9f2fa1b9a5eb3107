package com.renretix.feedback.view.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.renretix.baseui.views.webview.CustomHeadersInterface
import com.renretix.baseui.views.webview.WebViewFragment
import com.renretix.feedback.R
import com.renretix.feedback.businesslogic.handlers.FeedbackFlowHandler
import com.renretix.feedback.businesslogic.handlers.webnavigation.FeedbackEventRelay
import com.renretix.feedback.businesslogic.handlers.webnavigation.GenericJavaWebInterface
import com.renretix.feedback.businesslogic.models.FeedbackWebViewUiState
import com.renretix.feedback.businesslogic.models.NavigationEvent
import com.renretix.feedback.businesslogic.viewmodels.FeedbackWebViewModel
import com.renretix.feedback.databinding.FeedbackWebActivityBinding
import com.renretix.feedback.utils.Constants
import com.renretix.feedback.view.webviews.client.FeedbackWebViewClient
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The feedback web screen (the review of an order, a survey): FeedbackFlowHandler opens it for a
 * result with the survey data. The page is loaded in the web view fragment once the view model has
 * its address; the page's events come back through the JavaScript interface and the relay.
 */
internal class FeedbackWebActivity : AppCompatActivity() {

    private val viewModel: FeedbackWebViewModel by viewModel()
    private val feedbackFlowHandler: FeedbackFlowHandler by inject()
    private val javaWebInterface: GenericJavaWebInterface by inject()
    private val eventRelay: FeedbackEventRelay by inject()

    private lateinit var binding: FeedbackWebActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeedbackWebActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.feedbackLoader.animateLoader()
        javaWebInterface.onSendEvent = eventRelay

        lifecycleScope.launch { viewModel.uiWebView.collect { if (it is FeedbackWebViewUiState.Loaded) showPage(it.url) } }
        lifecycleScope.launch { viewModel.showError.collect { if (it.showError) showError(it.showRetry) } }
        lifecycleScope.launch { viewModel.navigationState.collect { onNavigation(it) } }

        viewModel.trackFeedbackView()
        if (savedInstanceState == null) {
            @Suppress("UNCHECKED_CAST")
            val data = intent.getSerializableExtra(Constants.ARG_FEEDBACK_DATA) as? Map<String, String>
            viewModel.loadFeedbackData(data.orEmpty())
        }
    }

    private fun showPage(url: String) {
        if (supportFragmentManager.findFragmentById(binding.feedbackWebFragment.id) != null) return
        val fragment = WebViewFragment.ConfigBuilder().newFragmentInstance(url)
        fragment.setCustomWebViewClient(object : FeedbackWebViewClient() {
            override fun addCustomHeaders(): Map<String, String> = viewModel.originHeaders

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.feedbackLoader.cancelLoader()
                eventRelay.onPageLoaded()
            }
        })
        fragment.addCustomHeaders(object : CustomHeadersInterface {
            override fun getHeaders(): Map<String, String> = viewModel.originHeaders
        })
        fragment.addJavaWebInterface(javaWebInterface)
        supportFragmentManager.beginTransaction().replace(binding.feedbackWebFragment.id, fragment).commit()
    }

    private fun showError(showRetry: Boolean) {
        binding.feedbackLoader.cancelLoader()
        val snackbar = Snackbar.make(binding.feedbackCoordinatorContainer, R.string.feedback_web_error, Snackbar.LENGTH_INDEFINITE)
        if (showRetry) {
            snackbar.setAction(R.string.feedback_web_retry) {
                binding.feedbackLoader.animateLoader()
                viewModel.retry()
            }
        }
        snackbar.show()
    }

    private fun onNavigation(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.Back -> {
                setResult(if (event.completed) Activity.RESULT_OK else Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        viewModel.emitNavigationEvent()
    }

    override fun onDestroy() {
        javaWebInterface.onSendEvent = null
        // Only one feedback screen opens at once: the handler may open the next one now.
        if (isFinishing) feedbackFlowHandler.isReviewWebOpen = false
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context, feedbackData: Map<String, String>, isFromDeeplink: Boolean): Intent =
            Intent(context, FeedbackWebActivity::class.java)
                .putExtra(Constants.ARG_FEEDBACK_DATA, HashMap(feedbackData))
                .putExtra(Constants.ARG_IS_FROM_DEEPLINK, isFromDeeplink)
    }
}
