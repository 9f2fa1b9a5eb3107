/*
 * Hosts a web page in a Compose screen and fades a loading skeleton out as the page fades in, once
 * the view model says the skeleton should hide. The view model drives the screen through LiveData:
 * the URL, the skeleton settings, the hide flag, events to push into the page, and a finish
 * signal. Back presses and page messages go back to the view model. While the activity is started
 * it is registered on the default EventBus, and a JokerEvent continues the injected flow and
 * closes the screen.
 */
package com.renretix.joker.view.activities

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings

import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat

import com.renretix.base_webview.ui.WebViewLayout
import com.renretix.joker.businesslogic.viewmodels.JokerBottomSheetViewModel
import com.renretix.joker.view.customviews.compose.convergence.JokerBottomSheetSkeleton
import com.renretix.joker.view.webview.JokerWebInterface
import com.renretix.joker.view.webview.JokerWebViewClient
import com.renretix.joker.view.webview.WebEventListener

import events.JokerEvent
import flows.JokerFlow

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Activity that represents the Joker bottom sheet.
 */
internal class JokerBottomSheetActivity : BaseJokerActivity(), WebEventListener {

    @Inject
    lateinit var webInterface: JokerWebInterface

    @Inject
    lateinit var jokerFlow: JokerFlow

    private var webViewLayout: WebViewLayout? = null

    private val viewModel: JokerBottomSheetViewModel by viewModels()

    @Composable
    private fun WebViewComposable(
        url: String,
        modifier: Modifier = Modifier,
    ) {
        // The factory runs when the AndroidView first enters composition and stores the layout it
        // builds in webViewLayout, so the field refers to the layout on screen.
        AndroidView(
            factory = { context ->
                webViewLayout = WebViewLayout.ConfigBuilder()
                    .enableLogException(true)
                    .enableRefreshToken(true)
                    .enableTracking(true)
                    .disableLoadingDefaultAnimation()
                    .build(context, url)
                webViewLayout?.apply {
                    // The activity is set as the listener here, so messages arriving through the
                    // web interface reach handleWebMessage.
                    webInterface.setListener(this@JokerBottomSheetActivity)
                    wrapper = webInterface
                    setCustomWebViewClient(
                        JokerWebViewClient(
                            url,
                            this@JokerBottomSheetActivity
                        )
                    )
                    webView.also { webView ->
                        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
                        // With a transparent background, only the page's own content covers what
                        // lies underneath during the fade.
                        webView.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
                requireNotNull(webViewLayout)
            },
            modifier = modifier,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw behind the system bars instead of being inset by them.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Back presses do not finish the activity directly; the view model decides, and the screen
        // closes only through shouldFinish.
        onBackPressedDispatcher.addCallback(this) { viewModel.onBackPressed() }

        viewModel.webViewEventSender.observe(this) { webInterface.sendEvent(it) }

        // Only a true value closes the screen; false is ignored.
        viewModel.shouldFinish.observe(this) {
            if (it) finish()
        }

        setContent {
            val url = viewModel.url_site.observeAsState()
            val skeletonConfig = viewModel.skeletonConfig.observeAsState()
            // Starting at false keeps the web view transparent until the view model first reports
            // that the skeleton should hide.
            val skeletonState = viewModel.hideSkeleton.observeAsState(initial = false)

            val showBottomSheet = remember { mutableStateOf(true) }

            // Example: when hideSkeleton becomes true, alpha moves from 0 to 1 over 50 ms. Halfway
            // through, the web view is at 0.5 and the skeleton at 1 - 0.5 = 0.5. When alpha
            // reaches 1, the listener removes the skeleton. Nothing here sets showBottomSheet back
            // to true, so once removed the skeleton stays hidden for this composition.
            val webViewAlpha =
                animateFloatAsState(
                    targetValue = if (skeletonState.value) VISIBLE else TRANSPARENT,
                    label = "webViewAlpha",
                    animationSpec = tween(
                        durationMillis = ANIM_DURATION,
                        easing = FastOutSlowInEasing,
                    ),
                    // The skeleton is removed once the web view is fully visible
                    finishedListener = {
                        if (it == VISIBLE) showBottomSheet.value = false
                    },
                )

            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Nothing is shown for the page until the view model has published a URL.
                url.value?.let {
                    WebViewComposable(
                        url = it,
                        modifier = Modifier.alpha(webViewAlpha.value),
                    )
                }
                // The skeleton is drawn only when a configuration exists and it has not yet been
                // removed.
                skeletonConfig.value?.takeIf { showBottomSheet.value }?.let {
                    Box(
                        modifier = Modifier.alpha(1 - webViewAlpha.value),
                    ) {
                        JokerBottomSheetSkeleton(
                            repeat = it.repeat,
                            onClose = { viewModel.onClose() },
                            isLoading = it.isLoading,
                        )
                    }
                }
            }
        }

        // Loading starts only on a fresh creation, not when the activity is recreated from saved
        // state.
        if (savedInstanceState == null) {
            viewModel.initWebView()
        }
    }

    /**
     * The event's contents are not read; any JokerEvent continues the flow and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    internal fun onJokerEvent(event: JokerEvent) {
        jokerFlow.continueFlow(this)
        finish()
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs only when the activity returns after being stopped.
        viewModel.onRestart()
    }

    override fun onStart() {
        super.onStart()
        viewModel.saveHomeScreenShown()
        // The EventBus registration here is matched by the unregister call in onStop, so events
        // are delivered only while the activity is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Undoes what saveHomeScreenShown recorded in onStart, before the superclass stop runs.
        viewModel.forgetHomeScreenShown()
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun handleWebMessage(event: Map<String, Any?>) {
        viewModel.onWebViewEvent(event)
    }

    companion object {
        /**
         * Duration of the fade, in milliseconds.
         */
        private const val ANIM_DURATION = 50
        private const val TRANSPARENT = 0.0f
        private const val VISIBLE = 1.0f
    }
}
