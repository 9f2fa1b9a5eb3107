/*
 * Shows the shop-detail error page with the no-connection illustration. Its Retry button calls
 * interactionHandler.retry() and its Back button calls interactionHandler.onBack(). The title,
 * description and both button labels all come from string resources.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.shopdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.templates.ErrorPageButton
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage
import com.renretix.qc_shop_detail.R
import com.renretix.qc_shop_detail.presentation.screen_interactions.HomeAddressProvider

@Composable
fun ShopDetailErrorPageScreen(
    modifier: Modifier = Modifier,
    interactionHandler: HomeAddressProvider,
) {
    // The caller's modifier sizes and places the wrapping Box, not FenixErrorPage itself, and the
    // page is pinned to the Box's top-start corner.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        FenixErrorPage(
            errorPageIllustration = ErrorPageIllustration.NO_CONNECTION,
            primaryButton = ErrorPageButton(
                text = stringResource(R.string.Retry),
                onClick = {
                    interactionHandler.retry()
                },
            ),
            secondaryButton = ErrorPageButton(
                text = stringResource(R.string.Back),
                onClick = {
                    interactionHandler.onBack()
                },
            ),
            title = stringResource(R.string.shop_detail_error_tittle),
            description = stringResource(R.string.try_later),
        )
    }
}
