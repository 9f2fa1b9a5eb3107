/*
 * Shows a full-screen error page with the no-connection illustration, a localized title and
 * message, and two buttons. The primary button calls retryCallback and the secondary button calls
 * backCallback, so the caller decides what each does.
 */
package com.renretix.age_validation.view.customviews.fenix

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.templates.ErrorPageButton
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage
import resources.AgeValidationStrings

@Composable
fun SystemErrorScreen(
    retryCallback: () -> Unit,
    backCallback: () -> Unit
) {
    // stringResource resolves each label during composition, so the texts follow the current
    // locale.
    FenixErrorPage(
        illustration = ErrorPageIllustration.NO_CONNECTION,
        primaryButton = ErrorPageButton(
            text = stringResource(AgeValidationStrings.error_retry_validation),
            onClick = retryCallback
        ),
        secondaryButton = ErrorPageButton(
            text = stringResource(AgeValidationStrings.error_back_to_cart),
            onClick = backCallback
        ),
        title = stringResource(AgeValidationStrings.system_error_screen_title),
        subtitle = stringResource(AgeValidationStrings.system_error_screen_message)
    )
}
