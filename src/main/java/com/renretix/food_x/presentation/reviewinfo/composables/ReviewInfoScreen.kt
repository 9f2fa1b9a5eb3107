/*
 * Renders the review page as an embedded web view driven by two view model flows, a loading flag
 * and a web view state. Content appears only while loading is false and the state is Loaded, and
 * every web view callback is routed back to the view model.
 */
package com.renretix.food_x.presentation.reviewinfo.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.food_x.presentation.reviewinfo.ReviewInfoViewModel
import com.renretix.food_x.presentation.webview.FoodWebViewComposable
import webviewstate.WebViewState

@Composable
fun ReviewInfoScreen(
    modifier: Modifier = Modifier,
    viewModel: ReviewInfoViewModel
) {
    val isLoading by viewModel.loadingState().collectAsState(initial = false)
    // Both initial values make the first frame an empty Box: not loading, but Idle, so nothing is
    // drawn until a flow emits.
    val webState by viewModel.webViewState().collectAsState(initial = WebViewState.Idle)

    if (isLoading.not()) {
        Box(
            modifier = modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Any non-Idle state other than Loaded also draws nothing.
            webState.takeIf { it != WebViewState.Idle }?.let { state ->
                if (state is WebViewState.Loaded) {
                    FoodWebViewComposable(
                        showToolbar = false,
                        title = viewModel.webViewTitle(),
                        webViewUrl = state.url,
                        onWebViewEvent = viewModel::onWebViewEvent,
                        onWebViewError = viewModel::onWebViewError,
                        onExitClick = viewModel::onExitIntent,
                        onFinishLoading = viewModel::onFinishLoading
                    )
                }
            }
        }
    }
}
