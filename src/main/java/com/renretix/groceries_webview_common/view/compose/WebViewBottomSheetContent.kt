/*
 * Shows a web page inside a bottom sheet, driven by a view model that is first initialized with
 * the given task. The url the view model exposes feeds a remembered WebViewState. Navigation
 * events collected from the view model go to the web view navigator. Snackbar state is shown by a
 * host laid out over the page. One remembered listener is shared by the web view client and the
 * JavaScript callback registry, and it passes page messages and close requests back to the view
 * model.
 */
package com.renretix.groceries_webview_common.view.compose

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.base_webview.ui.HeadersProvider
import com.renretix.fenix.molecules.FenixSnackbarHost
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import models.BottomSheetWebViewViewModel
import com.renretix.groceries_webview_common.view.compose.webview.ComposableWebView
import com.renretix.groceries_webview_common.view.compose.webview.GroceriesWebViewClient
import com.renretix.groceries_webview_common.view.compose.webview.WebViewRequest
import com.renretix.groceries_webview_common.view.compose.webview.WebViewState
import com.renretix.groceries_webview_common.view.compose.webview.rememberWebViewNavigator
import com.renretix.groceries_webview_common.view.customviews.getGsSkeletonLoader
import com.renretix.groceries_webview_common.view.uimodels.SnackBarState
import com.renretix.groceries_webview_common.webview.WebViewCallbackRegistry
import com.renretix.groceries_webview_common.webview.WebViewListener
import initialization.ExecutableTask
import kotlinx.coroutines.flow.collectLatest
import navigation.NavigationEvent
import skeleton.SkeletonType

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun BottomSheetWebViewContent(
    initializationData: ExecutableTask,
    viewModel: BottomSheetWebViewViewModel = viewModel(),
) {
    // Keyed on the task url, so initialize runs again only when that url changes, not on every
    // recomposition.
    LaunchedEffect(initializationData.url) {
        viewModel.initialize(initializationData)
    }

    // Falls back to an empty string while the view model holds no initialization data.
    val url: String = viewModel.initializationData.collectAsState().value?.url.orEmpty()
    // The lambda runs only on first composition with the url of that moment; the update call below
    // carries later urls into the same state object.
    val webViewState = remember {
        WebViewState(WebViewRequest(url, emptyMap()))
    }
    // Points the remembered state at the latest url
    webViewState.update(WebViewRequest(url, emptyMap()))

    val navigator = rememberWebViewNavigator()
    val snackBarHostState = remember { FenixSnackbarHostState() }
    val snackBarState by viewModel.snackBarState.collectAsState()
    val snackBarId: String? = snackBarState?.id

    // A constant key starts this collector once for the life of the composition. collectLatest
    // cancels a navigate still running when a newer event arrives. Each event is rebuilt with the
    // same payload, name and type before it is handed on.
    LaunchedEffect(null) {
        viewModel.navigationEvents.collectLatest { navigationEvent ->
            navigator.navigate(
                NavigationEvent(navigationEvent.payload, navigationEvent.name, navigationEvent.type)
            )
        }
    }

    // Keyed on the snackbar id, so a snackbar is shown only when the id changes; a re-emitted
    // state with the same id is not shown again, and a null state shows nothing.
    LaunchedEffect(snackBarId) {
        snackBarState?.let { showFenixSnackBar(snackBarHostState, it) }
    }

    // Remembered so the client and the registry keep the same listener object across
    // recompositions; page-loaded callbacks are ignored.
    val listener = remember {
        object : WebViewListener {
            override fun onPageLoaded(view: WebView) {}
            override fun onMessage(dataJson: String) {
                viewModel.onMessage(dataJson)
            }

            override fun onClosed() {
                viewModel.onClose()
            }
        }
    }
    val groceriesWebViewClient = remember { GroceriesWebViewClient(listener, webViewState, navigator) }
    // The registry instance survives recompositions, while register(listener) is applied to it
    // each time this line runs.
    val javaWebInterface = remember { WebViewCallbackRegistry() }.apply { register(listener) }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        val (genericWebView, fenixSnackBar) = createRefs()
        // The web view is composed only while showSkeleton() returns true; otherwise only the
        // snackbar host is laid out.
        if (webViewState.showSkeleton()) {
            ComposableWebView(
                state = webViewState,
                modifier = Modifier.constrainAs(genericWebView) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom, FenixSizingTheme.spacing08)
                    start.linkTo(parent.start, FenixSizingTheme.spacing08)
                    end.linkTo(parent.end, FenixSizingTheme.spacing08)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                navigator = navigator,
                client = groceriesWebViewClient,
                jsInterface = javaWebInterface,
                skeleton = getGsSkeletonLoader(SkeletonType.WebView, context = LocalContext.current),
                backgroundView = FrameLayout(LocalContext.current),
                onCreated = {
                    it.setHeadersProvider(object : HeadersProvider {
                        // No extra headers are supplied for requests.
                        override fun getHeaders(): Map<String, String> = emptyMap()
                    })
                    it.webView.run {
                        setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        settings.apply {
                            // Pages are fetched from the network instead of the HTTP cache, and
                            // DOM storage and the database API are turned on for the page's
                            // scripts.
                            cacheMode = WebSettings.LOAD_NO_CACHE
                            domStorageEnabled = true
                            databaseEnabled = true
                        }
                    }

                },
            )
        }
        // Placed after the web view, so it draws above it; it is pinned to the bottom with
        // spacing16 margins and spans the width between its start and end links.
        FenixSnackbarHost(
            snackBarHostState, modifier = Modifier.constrainAs(fenixSnackBar) {
                bottom.linkTo(parent.bottom, FenixSizingTheme.spacing16)
                start.linkTo(parent.start, FenixSizingTheme.spacing16)
                end.linkTo(parent.end, FenixSizingTheme.spacing16)
                width = Dimension.fillToConstraints
            }
        )
    }
}

/**
 * Runs in the LaunchedEffect coroutine keyed on the snackbar id. The style comes from the state's
 * type, and the trailing lambda dismisses whatever snackbar is currently shown.
 */
private suspend fun showFenixSnackBar(snackBarHostState: FenixSnackbarHostState, snackBarState: SnackBarState) {
    snackBarHostState.showSnackbar(
        message = snackBarState.message,
        state = snackBarState.type.fenixStyle,
    ) { snackBarHostState.currentSnackbarData?.dismiss() }
}
