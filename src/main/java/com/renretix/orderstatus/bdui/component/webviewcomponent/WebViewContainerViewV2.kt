/*
 * Renders a server-driven component as an embedded web page inside a skeleton container, and
 * switches to a retry screen when the page cannot be built or reports an error. SetComposeContent
 * gets a view model keyed by component id and gives it the broker. It registers this object as the
 * bridge listener and builds the web layout once per retry count. Page events reach onWebEvent,
 * which either reloads the held WebView or forwards the event text to the view model. The hasError
 * state is shared with WebViewErrorCallback, which sets it from the web client.
 */
package com.renretix.orderstatus.bdui.component.webviewcomponent

import alchemistui.AlchemistComponentView
import alchemistui.LocalAlchemistOneContext
import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.components.SkeletonViewComposable
import com.renretix.base_webview.ui.WebViewLayout
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationTheme
import com.renretix.fenix.patterns.FenixOnboardingPage
import com.renretix.fenix.patterns.FenixOnboardingPageUiModel
import com.renretix.fenix.patterns.OnboardingPageSlide
import com.renretix.fenix.system.footer.FenixFooterData
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel
import com.renretix.orderstatus.utils.compose.applyStyle
import com.renretix.orderstatus.webview.OrderStatusWebViewListener
import com.renretix.routing.businesslogic.deeplink.composable.createViewModelFactory
import componentevents.ComponentEvent
import contextutils.getActivity
import dagger.hilt.android.EntryPointAccessors
import orderstatusdi.OrderStatusWebViewEntryPoint
import resources.R
import webviewclient.OrderStatusWebViewClient
import webviewcontent.WebViewContainerContent

internal class WebViewContainerViewV2 :
    AlchemistComponentView<ComponentDTO>(),
    OrderStatusWebViewListener {
    /**
     * Assigned on every composition of SetComposeContent, and read by onWebEvent to forward page
     * events.
     */
    lateinit var componentViewModel: OrderStatusEventsViewModel
    /**
     * Holds the composed WebView so that onWebEvent, which runs outside composition, can reload
     * it. It stays null until a layout has been built.
     */
    private var internalWebView: WebView? = null

    override fun onWebEvent(event: String?) {
        if (event == "reload") {
            internalWebView?.reload()
        } else {
            // Every other event is forwarded under the web_event key, with a null event sent as an
            // empty string. If no component is set, nothing is sent.
            val bindVars = mutableMapOf("web_event" to event.orEmpty())
            component?.let { componentViewModel.onUpdated(it, ComponentEvent(1, bindVars)) }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Keying by component id gives each component its own view model within the same store
        // owner.
        componentViewModel = viewModel<OrderStatusEventsViewModel>(
            viewModelStoreOwner = viewModelStoreOwner,
            key = component?.id,
            factory = createViewModelFactory(viewModelStoreOwner),
        )
        val broker = LocalAlchemistOneContext.current.broker
        // A Unit key means the broker is handed over only when this composable first enters
        // composition.
        LaunchedEffect(Unit) {
            componentViewModel.setBroker(broker)
        }

        // Nothing is drawn when the content is missing or of another type, but the view model and
        // broker setup above have already run.
        val content = component?.content as? WebViewContainerContent ?: return
        val context = LocalContext.current
        val activity = context.getActivity()
        val hasError = remember { mutableStateOf(false) }
        val retryTrigger = remember { mutableIntStateOf(0) }

        val webViewBridge = EntryPointAccessors.fromApplication(
            context.applicationContext,
            OrderStatusWebViewEntryPoint::class.java
        ).webViewBridge()
        // This runs on every recomposition and keeps page events pointed at this instance.
        webViewBridge.setListener(this)

        val internalWebViewRef = remember { mutableStateOf<WebView?>(null) }
        // The layout is rebuilt whenever a retry is requested
        val webViewLayout = remember(retryTrigger.intValue) {
            // Each build creates a fresh error callback, and every callback writes into the same
            // hasError state.
            val errorCallback = WebViewErrorCallback(hasError)
            val layout = WebViewLayout
                .ConfigBuilder()
                .enableLogException(true)
                .enableRefreshToken(true)
                .enableTracking(true)
                .disableLoadingDefaultAnimation()
                .build(activity, content.url.orEmpty())
            // When the builder returns null, the error screen is shown and the remembered layout
            // is null.
            if (layout == null) {
                hasError.value = true
                null
            } else {
                layout.addJavascriptInterface(webViewBridge)
                layout.setCustomWebViewClient(OrderStatusWebViewClient(content.url.orEmpty(), errorCallback))
                internalWebViewRef.value = layout.webView
                // Copied to the field so that onWebEvent reaches the same WebView as the
                // composition.
                internalWebView = internalWebViewRef.value
                internalWebViewRef.value?.setOnTouchListener(WebViewTouchListener())
                layout
            }
        }
        // Loads the page when the url first appears or changes, and is skipped while the error
        // screen is showing.
        LaunchedEffect(content.url) {
            if (!hasError.value) internalWebViewRef.value?.loadUrl(content.url.orEmpty())
        }

        // Reports the component as shown once for each distinct id.
        LaunchedEffect(component?.id) {
            component?.let { componentViewModel.onComponentShown(it) }
        }

        // A height such as 250.5 is cut by toInt to 250 dp at full width. Without a height, the
        // view fills the parent.
        val modifierWithHeight = content.height?.let { heightValue ->
            Modifier
                .fillMaxWidth()
                .height(heightValue.toInt().dp)
        } ?: Modifier.fillMaxSize()
        Box(modifier = modifier.fillMaxSize()) {
            SkeletonViewComposable(
                modifierWithHeight.applyStyle(content.containerStyle),
                content,
            ) {
                if (hasError.value) {
                    // Retry clears the error and reloads any WebView still held. It then bumps
                    // retryTrigger, for example from 0 to 1, which drops the remembered layout and
                    // builds a new one.
                    showErrorState(onRetryClick = {
                        hasError.value = false
                        internalWebViewRef.value?.reload()
                        retryTrigger.intValue += 1
                    })
                } else {
                    // The factory runs when the AndroidView is created. A null layout yields an
                    // empty placeholder View and switches to the error screen.
                    AndroidView(
                        modifier = modifierWithHeight.applyStyle(content.contentStyle),
                        factory = { viewContext ->
                            webViewLayout ?: View(viewContext).also { hasError.value = true }
                        })
                }
            }
        }
    }

    @Composable
    fun showErrorState(onRetryClick: () -> Unit) {
        // A fixed 800 dp white box hosts a one-slide onboarding page whose try-again button calls
        // onRetryClick.
        FenixTheme {
            Box(
                modifier = Modifier
                    .height(800.dp)
                    .background(Color.White, RectangleShape)
            ) {
                val tryAgain = stringResource(R.string.app_init_try_again)
                FenixOnboardingPage(
                    uiModel = FenixOnboardingPageUiModel(
                        FenixFooterData.FenixFooterButtonData(
                            title = { tryAgain },
                            action = onRetryClick,
                        ),
                        listOf(
                            OnboardingPageSlide(
                                stringResource(R.string.app_init_message),
                                null,
                                FenixIllustrationTheme.illustration_connectionerror_disabled_1_mediumcomp,
                                null,
                            )
                        ),
                        false,
                    )
                )
            }
        }
    }
}
