package com.renretix.groceries_webview_common.view.compose.webview

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.base_webview.interfaces.JavaWebInterface
import com.renretix.base_webview.ui.WebViewLayout

/** The groceries Compose web view: [WebView] with [skeleton] shown while the page loads and [backgroundView] on a failure. */
@Composable
fun ComposableWebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    navigator: WebViewNavigator = rememberWebViewNavigator(),
    client: CustomWebViewClient,
    jsInterface: JavaWebInterface?,
    skeleton: View?,
    backgroundView: View?,
    onCreated: (WebViewLayout) -> Unit = {},
) = WebView(
    state = state,
    modifier = modifier,
    navigator = navigator,
    onCreated = onCreated,
    loaderView = skeleton,
    errorView = backgroundView,
    client = client,
    javaWebInterface = jsInterface,
)
