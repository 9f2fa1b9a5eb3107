/*
 * Wraps composable content in FenixTheme only when theme is exactly "default"; any other string,
 * including other casing, selects PeyaPagosTheme.
 */
package com.renretix.fenix_bdui.utils

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.PeyaPagosTheme

@Composable
fun SetComposableTheme(theme: String, content: @Composable () -> Unit) {
    if (theme == "default")
        FenixTheme {
            content()
        }
    else PeyaPagosTheme {
        content()
    }

}
