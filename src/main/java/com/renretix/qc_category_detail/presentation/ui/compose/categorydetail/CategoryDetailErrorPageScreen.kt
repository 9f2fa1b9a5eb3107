/*
 * Builds the no-connection error page for category detail, with a localized title and message. A
 * primary button calls the interaction handler's onRetry, and a secondary button runs the caller's
 * onBack.
 */
package com.renretix.qc_category_detail.presentation.ui.compose.categorydetail

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renretix.fenix.templates.ErrorPageButtonSpec
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage
import com.renretix.qc_category_detail.presentation.screen_interactions.ErrorPageInteractionHandler

import com.renretix.qc_category_detail.presentation.resources.CategoryDetailString
import com.renretix.qc_category_detail.presentation.resources.StringResources

@Composable
internal fun CategoryDetailErrorPageScreen(
    modifier: Modifier = Modifier,
    interactionHandler: ErrorPageInteractionHandler,
    onBack: () -> Unit,
) {
    val retryButtonErrorPage = ErrorPageButtonSpec(
        text = StringResources.get(CategoryDetailString.Retry),
        onClick = { interactionHandler.onRetry() },
    )

    val secondaryButton = ErrorPageButtonSpec(
        text = StringResources.get(CategoryDetailString.Back),
        onClick = onBack,
    )

    // The caller's modifier is applied to the wrapping Box, not to FenixErrorPage, so size and
    // padding affect the container around the page.
    Box(
        modifier = modifier,
    ) {
        FenixErrorPage(
            illustration = ErrorPageIllustration.NO_CONNECTION,
            buttonPrimary = retryButtonErrorPage,
            buttonSecondary = secondaryButton,
            title = StringResources.get(CategoryDetailString.category_detail_error_tittle),
            message = StringResources.get(CategoryDetailString.try_later),
        )
    }
}
