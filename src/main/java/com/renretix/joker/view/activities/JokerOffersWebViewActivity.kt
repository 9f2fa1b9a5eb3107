/*
 * Hosts a web page inside a Compose screen and passes events both ways between the page and
 * JokerOffersWebViewModel. The view model supplies the URL and the error flag as LiveData. Once
 * the URL arrives, the activity builds a WebViewLayout and wires the web interface and client into
 * it. Events from the view model are pushed into the page through evaluatePointzi. A JokerEvent
 * from EventBus ends jokerFlow and closes the screen, and shouldFinish closes it as well.
 */
package com.renretix.joker.view.activities

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import backpress.addFullControlCallback
import com.renretix.base_webview.ui.WebViewLayout
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.joker.businesslogic.viewmodels.JokerOffersWebViewModel
import com.renretix.joker.view.webview.JokerWebViewClient
import com.renretix.joker.view.webview.JokerWebInterface
import com.renretix.joker.view.webview.JokerWebViewListener
import events.JokerEvent
import flows.JokerFlow
import modifiers.screenContainer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class JokerOffersWebViewActivity : JokerBaseActivity(), JokerWebViewListener {
    /**
     * Must be assigned before a JokerEvent is delivered, or onJokerEvent throws
     * UninitializedPropertyAccessException.
     */
    lateinit var jokerFlow: JokerFlow
    /**
     * Must be assigned before the URL arrives, because createWebViewLayout uses it as soon as the
     * AndroidView factory runs.
     */
    lateinit var webInterface: JokerWebInterface

    private val viewModel: JokerOffersWebViewModel by viewModels()
    private var webViewLayout: WebViewLayout? = null

    override fun onRetry() = viewModel.showError()

    override fun onWebEvent(eventData: Map<String, Any>) = viewModel.onWebViewEvent(eventData)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The back press only notifies the view model; nothing in this lambda finishes the
        // activity.
        onBackPressedDispatcher.addFullControlCallback(this) {
            viewModel.sendClosedEvent()
        }

        viewModel.webViewEventSender.observe(this) { eventData ->
            webViewLayout?.evaluatePointzi(eventData)
        }
        viewModel.shouldFinish.observe(this) {
            finish()
        }
        setContent {
            val urlSite by viewModel.urlSite.observeAsState()
            val showError by viewModel.showErrorPage.observeAsState(false)
            Box(
                modifier = Modifier.screenContainer(),
                contentAlignment = Alignment.Center
            ) {
                // AndroidView calls its factory only on first composition, so a later change of
                // urlSite does not rebuild the layout.
                urlSite?.let { WebViewContent(it) }
                // The error page is drawn on top of the web view inside the same centered Box.
                if (showError) {
                    ThemedContent { viewModel.showError() }
                }
            }
        }

        // The URL is loaded only on a fresh start. After recreation, the view model obtained by
        // viewModels() survives and still holds it.
        savedInstanceState ?: viewModel.loadSiteUrl()
    }

    @Composable
    fun WebViewContent(url: String, modifier: Modifier = Modifier) {
        AndroidView(
            modifier = modifier,
            factory = { context ->
                createWebViewLayout(
                    activity = this@JokerOffersWebViewActivity,
                    url = url,
                    context = context
                )
            },
        )
    }

    @Composable
    fun ThemedContent(onRestore: () -> Unit) {
        FenixTheme {
            Surface {
                ErrorPageContent(onRestore)
            }
        }
    }

    /**
     * Runs on the main thread so finish is called there. Every JokerEvent ends the flow, whatever
     * it contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onJokerEvent(event: JokerEvent) {
        jokerFlow.end(this)
        finish()
    }

    override fun onRestart() {
        super.onRestart()
        viewModel.onRestart()
    }

    override fun onStart() {
        super.onStart()
        viewModel.saveScreenShown()
        // Registration lasts only from onStart to onStop, so events posted while the activity is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this)
        viewModel.saveScreenShown()
    }

    override fun onStop() {
        viewModel.forgetScreenShown()
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    companion object {
        private fun createWebViewLayout(
            activity: JokerOffersWebViewActivity,
            url: String,
            context: Context
        ) = WebViewLayout.ConfigBuilder()
            .enableLogException(true)
            .enableRefreshToken(true)
            .enableTracking(true)
            .build(context, url)
            .also { layout ->
                activity.webViewLayout = layout
                // build may return null. The webViewLayout field is then set to null and the elvis
                // below throws.
                layout?.let {
                    // The listener is set before the interface is added, so calls from the page
                    // reach onWebEvent and onRetry.
                    activity.webInterface.setListener(activity)
                    it.addWebInterface(activity.webInterface)
                    it.setCustomWebViewClient(JokerWebViewClient(url, activity))
                    it.webView.apply {
                        setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        // -1 is WebSettings.LOAD_DEFAULT.
                        settings.cacheMode = -1
                        // A transparent background lets the container behind show through until
                        // the page paints.
                        setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }
            ?: throw IllegalArgumentException("Required value was null.")
    }
}
