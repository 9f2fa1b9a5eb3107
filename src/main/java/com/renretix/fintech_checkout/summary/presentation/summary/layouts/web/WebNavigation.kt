/*
 * Shows the summary web page full-screen inside the app theme, forwarding the URL, string events,
 * errors and the JavaScript interface to SummaryWeb, and giving it a trailing lambda that clears
 * focus and then hides the soft keyboard.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.web

import android.view.View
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
import com.renretix.baseui.utils.KeyboardUtils

@Composable
internal fun WebNavigation(
    webURL: String,
    webViewEvent: (String) -> Unit,
    summaryJavaWebInterface: JavaWebInterface,
    onError: () -> Unit
) {
    FenixTheme {
        // These locals are read here, during composition, because a plain callback lambda cannot
        // read CompositionLocal values itself.
        val focusManager = LocalFocusManager.current
        val view: View? = LocalView.current
        val context = LocalContext.current
        Surface(Modifier.fillMaxSize()) {
            SummaryWeb(
                modifier = Modifier.semantics { testTag = "summary_webview" },
                webURL,
                { json -> webViewEvent(json) },
                { onError() },
                summaryJavaWebInterface,
            ) {
                // Clears focus and hides the soft keyboard
                val windowToken = view?.windowToken
                // Passing true forces focus to clear even if the focused element would keep it.
                focusManager.clearFocus(true)
                // Without a window token (null view), focus is cleared but the keyboard is left
                // alone.
                if (windowToken != null) {
                    KeyboardUtils.forceCloseKeyboard(context, windowToken)
                }
            }
        }
    }
}
