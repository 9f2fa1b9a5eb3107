/*
 * Shows the summary web page full-screen inside the Fenix theme and passes the URL, the JavaScript
 * bridge object and the event and error callbacks straight through to SummaryWeb. When the page
 * signals a keyboard action, Compose focus is cleared and the soft keyboard is hidden.
 */
package com.renretix.checkout_summary.ui.screens.web.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import keyboard.LocalKeyboardManager
import webinterface.SummaryJavaWebInterface

@Composable
fun WebNavigation(
    webURL: String,
    summaryJavaWebInterface: SummaryJavaWebInterface,
    webViewEvent: (String) -> Unit,
    onError: () -> Unit,
) {
    FenixTheme {
        // These locals are read once during composition so that the onKeyboardAction lambda can
        // use them later.
        val focusManager = LocalFocusManager.current
        // The view's window token can be null, for example when the view is not attached, and then
        // the keyboard hide is skipped.
        val localView = LocalView.current
        val context = LocalContext.current

        Surface(modifier = Modifier.fillMaxSize()) {
            SummaryWeb(
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // UI tests locate the web view by this tag.
                    testTag = "summary_webview"
                },
                webURL = webURL,
                webViewEvent = { json -> webViewEvent(json) },
                onError = { onError() },
                onKeyboardAction = {
                    focusManager.clearFocus(force = true)
                    localView.windowToken?.let { token ->
                        LocalKeyboardManager.hideKeyboardIfNeeded(context, token)
                    }
                },
                summaryJavaWebInterface = summaryJavaWebInterface,
            )
        }
    }
}
