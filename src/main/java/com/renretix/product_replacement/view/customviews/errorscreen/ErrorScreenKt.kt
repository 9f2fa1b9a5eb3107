/*
 * Shows the generic error page with a localized title and message, and offers the caller a retry
 * action and a back action.
 */
package com.renretix.product_replacement.view.customviews.errorscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.renretix.fenix.templates.ErrorPageButtonSpec
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage

import com.renretix.R

@Composable
internal fun ErrorScreen(
    refreshData: () -> Unit,
    onBack: () -> Unit
) {
    FenixErrorPage(
        illustration = ErrorPageIllustration.GENERIC,
        buttonPrimary = ErrorPageButtonSpec(
            text = stringResource(R.string.load_error_primary_action),
            onClick = { refreshData.invoke() }
        ),
        buttonSecondary = ErrorPageButtonSpec(
            text = stringResource(R.string.load_error_secondary_action),
            onClick = { onBack.invoke() }
        ),
        title = stringResource(R.string.load_error_title),
        message = stringResource(R.string.load_error_subtitle)
    )
}
