/*
 * Chooses what fills the web content area from a nullable WebContentState. Loaded data is drawn by
 * WebView, an error shows ErrorPage wired to the error handler, and null draws nothing. Both drawn
 * branches extend the caller's modifier with fillMaxSize.
 */
package com.renretix.qc_webview.presentation.ui.compose.content

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renretix.qc_webview.presentation.ui.compose.webview.WebView

import handler.ErrorPageInteractionHandler
import handler.WebViewHandler

import state.WebContentState

@Composable
internal fun Content(
    modifier: Modifier = Modifier,
    state: WebContentState?,
    errorPageInteractionHandler: ErrorPageInteractionHandler,
    webViewHandler: WebViewHandler,
) {
    when (state) {
        is WebContentState.Loaded -> {
            // Only the loaded state's data and the WebView handler reach the WebView.
            WebView(
                modifier = modifier.fillMaxSize(),
                state = state.data,
                webViewHandler = webViewHandler
            )
        }

        is WebContentState.Error -> {
            ErrorPage(
                modifier = modifier.fillMaxSize(),
                interactionHandler = errorPageInteractionHandler
            )
        }

        // A null state emits no UI, leaving the area empty.
        null -> {

        }
    }
}
