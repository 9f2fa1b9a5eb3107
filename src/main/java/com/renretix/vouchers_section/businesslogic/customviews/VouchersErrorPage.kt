/*
 * Shows a full-screen generic error page for the vouchers section inside FenixTheme, with fixed
 * Spanish title, message and button text, where the single primary button closes the hosting
 * activity.
 */
package com.renretix.vouchers_section.businesslogic.customviews

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage
import com.renretix.fenix_foundation.foundations.theme.FenixTheme

@Composable
fun VouchersErrorPage() {
    // The safe cast leaves activity null when the composition's context is not an Activity, so the
    // button then does nothing instead of throwing.
    val activity = LocalContext.current as? Activity

    FenixTheme {
        Box(
            modifier = Modifier.fillMaxSize()
                .widthIn(max = 900.dp)
        ) {
            // Finishing the activity is the page's only action; if activity is null, the click is
            // a no-op.
            FenixErrorPage(
                illustration = ErrorPageIllustration.GENERIC,
                buttonPrimary = com.renretix.fenix.templates.ErrorPageButtonSpec(
                    text = "Volver al inicio",
                    onClick = { activity?.finish() }
                ),
                title = "Algo salió mal",
                message = "Lamentamos los inconvenientes. Estamos trabajando en mejorar tu experiencia."
            )
        }
    }
}
