/*
 * Renders OrderStatusConfirmationContent inside FenixTheme, so the theme supplies its typography
 * and color values.
 */
package com.renretix.order_confirmation.utils

import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.theme.FenixTheme

@Composable
fun OrderStatusConfirmationPreview() {
    FenixTheme {
        OrderStatusConfirmationContent()
    }
}
