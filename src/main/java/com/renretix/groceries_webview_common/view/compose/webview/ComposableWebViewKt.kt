/*
 * Hosts a WebViewLayout inside Compose. The AndroidView factory builds the view once, publishes it
 * into remembered state, and the update block loads the state's current URL. Back presses, the
 * navigator's event loop and the dispose callback all key off that stored layout. The client is
 * rebound to the state and navigator on every recomposition. The navigator lives in the
 * composition's coroutine scope.
 */
package com.renretix.groceries_webview_common.view.compose.webview

import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.renretix.base_webview.ui.WebViewLayout
import com.renretix.base_webview.interfaces.JavaWebInterface

@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    captureBackPresses: Boolean = true,
    navigator: WebViewNavigator = rememberWebViewNavigator(),
    onCreated: (WebViewLayout) -> Unit = {},
    onDispose: (WebViewLayout) -> Unit = {},
    loaderView: View? = null,
    errorView: View? = null,
    client: CustomWebViewClient = remember { CustomWebViewClient() },
    javaWebInterface: JavaWebInterface? = remember { null },
) {
    // Stays null until the factory runs, so the code that reads it uses safe calls or waits for a
    // value.
    val webViewLayout = remember {
        mutableStateOf<WebViewLayout?>(null)
    }
    val scroll = rememberScrollState()

    // The handler is enabled only when capture is on and the navigator reports history; a press
    // before the view exists does nothing.
    BackHandler(captureBackPresses && navigator.canGoBack()) {
        webViewLayout.value
            ?.webView
            ?.goBack()
    }

    // Suspends for as long as the effect stays active
    LaunchedEffect(webViewLayout.value, navigator) {
        // With no JavaScript interface the effect ends at once. Keying on the layout restarts the
        // event loop when the view is first stored.
        javaWebInterface ?: return@LaunchedEffect
        navigator.handleEvents(javaWebInterface)
    }

    // The effect is keyed only on the view, so this keeps its cleanup calling the newest onDispose
    // passed in.
    val currentOnDispose by rememberUpdatedState(onDispose)
    webViewLayout.value?.let { webView ->
        DisposableEffect(webView) {
            onDispose {
                currentOnDispose(webView)
            }
        }
    }

    // Running on every recomposition means a new state or navigator passed in reaches the client.
    client.bindState(state)
    client.bindNavigator(navigator)

    BoxWithConstraints(modifier) {
        // Setting webViewLayout inside the factory triggers recomposition, which starts the
        // effects above.
        val webViewWithDimensions = AndroidView(
            factory = { context ->
            val config = WebViewLayout.ConfigBuilder()
                .enableLogException(true)
                .enableRefreshToken(true)
                .enableTracking(true)
                .enableDomStorage()
                .enableEventBus(true)
            errorView?.run {
                config.errorView(this)
            }
            loaderView?.run {
                config.loaderView(this)
            }
            val wv = config.build(context, state.content().url())
            onCreated(wv)
            wv.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            wv.setCustomWebViewClient(client)
            javaWebInterface?.let { interfac->
                wv.addJavascriptInterface(interfac)
            }
            webViewLayout.value = wv
            wv
        }, modifier = Modifier.fillMaxSize().verticalScroll(scroll),
            update = {
                webViewLayout.value?.loadUrl(state.content().url())
            })
        webViewWithDimensions
    }
}

@Composable
fun rememberWebViewNavigator(): WebViewNavigator {
    val scope = rememberCoroutineScope()
    // Keying on the scope gives a fresh navigator whenever the scope changes.
    return remember(scope) { WebViewNavigator(scope) }
}
