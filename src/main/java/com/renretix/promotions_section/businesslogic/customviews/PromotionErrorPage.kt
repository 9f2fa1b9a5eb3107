/*
 * Renders the promotions section's error screen inside FenixTheme: a generic illustration, a
 * title, a message and one primary button wired to the caller's callback.
 */
package com.renretix.promotions_section.businesslogic.customviews

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.renretix.fenix.templates.ErrorPageButtonSpec
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage
import com.renretix.fenix_foundation.foundations.theme.FenixTheme

@Composable
fun PromotionErrorPage(primaryCallback: () -> Unit) {
    FenixTheme {
        // The 900dp cap is applied before fillMaxHeight, so the page fills the available height
        // only up to 900dp; the test tag lets UI tests locate the screen.
        Box(
            modifier = Modifier
                .testTag("PromotionErrorScreen")
                .heightIn(max = 900.dp)
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            // Each button click runs primaryCallback; the page itself does no navigation.
            FenixErrorPage(
                illustration = ErrorPageIllustration.GENERIC,
                buttonPrimary = ErrorPageButtonSpec(
                    text = "Volver al inicio",
                    onClick = { primaryCallback() }
                ),
                title = "Algo salió mal",
                message =  "Lamentamos los inconvenientes. Estamos trabajando en mejorar tu experiencia."
            )
        }
    }
}
