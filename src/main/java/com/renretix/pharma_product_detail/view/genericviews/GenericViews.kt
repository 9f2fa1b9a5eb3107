/*
 * Renders a themed generic error page whose two buttons hand control back to the caller: the
 * primary button calls refreshData and the secondary button calls onBack.
 */
package com.renretix.pharma_product_detail.view.genericviews

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renretix.R
import com.renretix.fenix.templates.ErrorPageButtonSpec
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage
import com.renretix.fenix_foundation.foundations.theme.FenixTheme

@Composable
fun ShowErrorScreen(
    refreshData: () -> Unit,
    onBack: () -> Unit,
) {
    FenixTheme {
        // The title, message and both button labels are read with stringResource at composition
        // time, so they follow the current configuration's locale.
        FenixErrorPage(
            illustration = ErrorPageIllustration.GENERIC,
            buttonPrimary = ErrorPageButtonSpec(
                text = stringResource(R.string.campaign_load_error_primary_action),
                onClick = { refreshData() }
            ),
            buttonSecondary = ErrorPageButtonSpec(
                text = stringResource(R.string.campaign_load_error_secondary_action),
                onClick = { onBack() }
            ),
            title = stringResource(R.string.campaign_load_error_title),
            message = stringResource(R.string.campaign_load_error_subtitle),
        )
    }
}
