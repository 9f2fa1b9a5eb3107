package com.renretix.pharma_product_detail.view.genericviews

import androidx.compose.runtime.Composable
import com.renretix.fenix.templates.ErrorPageAction
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import resources.StringResources
import pharma.R

/**
 * Shows a generic error page; the primary action retries through refreshData, the secondary leaves
 * through onBack.
 */
@Composable
fun ShowErrorScreen(
    refreshData: () -> Unit,
    onBack: () -> Unit,
) {
    // The error page is wrapped in FenixTheme so it gets the theme even when called outside a
    // themed tree.
    FenixTheme {
        FenixErrorPage(
            illustration = ErrorPageIllustration.GENERIC,
            primaryAction = ErrorPageAction(
                text = StringResources.getString(R.string.campaign_load_error_primary_action),
                onClick = { refreshData() }
            ),
            secondaryAction = ErrorPageAction(
                text = StringResources.getString(R.string.campaign_load_error_secondary_action),
                onClick = { onBack() }
            ),
            title = StringResources.getString(resourceId = R.string.campaign_load_error_title),
            subtitle = StringResources.getString(resourceId = R.string.campaign_load_error_subtitle),
        )
    }
}
