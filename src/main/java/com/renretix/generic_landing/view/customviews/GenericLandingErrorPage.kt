/*
 * Renders a generic error page inside the Fenix theme, with a fixed Spanish title and message and
 * a single primary button whose tap calls the supplied callback.
 */
package com.renretix.generic_landing.view.customviews

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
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
fun GenericLandingErrorPage(primaryCallback: () -> Unit) {
    FenixTheme {
        // The test tag lets UI tests find the screen, and the height is capped at 900 dp, so the
        // box fills the available width and height only within that cap.
        Box(
            modifier = Modifier
                .testTag("GenericLandingErrorScreen")
                .heightIn(max = 900.dp)
                .fillMaxWidth()
                .fillMaxSize()
        ) {
            FenixErrorPage(
                illustration = ErrorPageIllustration.GENERIC,
                buttonPrimary = ErrorPageButtonSpec("Volver al inicio") {
                    primaryCallback()
                },
                title = "Algo salió mal",
                message = "Lamentamos los inconvenientes. Estamos trabajando en mejorar tu experiencia."
            )
        }
    }
}
