/*
 * Shows the no-connection error page for the vertical home and wires its Retry and Back buttons to
 * the screen's interaction handler. Labels, title and subtitle come from string resources, so they
 * follow the device locale. The handler alone decides what retrying or going back does.
 */
package com.renretix.qc_vertical_home.presentation.ui.compose.root.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage
import com.renretix.fenix.templates.FenixErrorPageButton
import com.renretix.qc_vertical_home.presentation.screen_interactions.VerticalHomeScreenInteractions
import com.renretix.R

@Composable
fun VerticalHomeErrorPageScreen(
    modifier: Modifier = Modifier,
    interactionHandler: VerticalHomeScreenInteractions,
) {
    // The lambda reaches the handler only when the button is tapped, not during composition.
    val retryButtonErrorPage = FenixErrorPageButton(
        text = stringResource(id = R.string.Retry),
        onClick = { interactionHandler.onRetry() },
    )

    val backButtonErrorPage = FenixErrorPageButton(
        text = stringResource(id = R.string.Back),
        onClick = { interactionHandler.onBack() },
    )

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Retry is the primary action and Back the secondary; the page is pinned to the top-start
        // corner of the caller's modifier bounds.
        FenixErrorPage(
            illustration = ErrorPageIllustration.NO_CONNECTION,
            primaryButton = retryButtonErrorPage,
            secondaryButton = backButtonErrorPage,
            title = stringResource(id = R.string.vertical_home_error_tittle),
            subtitle = stringResource(id = R.string.try_later),
        )
    }
}
