/*
 * Shows a no-connection error page with a retry button and a back button, forwarding taps to the
 * interaction handler. Every label comes from string resources. The two button specs are rebuilt
 * on each recomposition and passed to FenixErrorPage inside a Box.
 */
package com.renretix.qc_webview.presentation.ui.compose.content

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.renretix.R
import com.renretix.fenix.templates.ErrorPageButtonSpec
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage

import handler.ErrorPageInteractionHandler

@Composable
internal fun ErrorPage(
    modifier: Modifier = Modifier,
    interactionHandler: ErrorPageInteractionHandler,
) {
    val primaryButtonLabel: String = stringResource(id = R.string.qc_web_view_retry)
    val secondaryButtonLabel: String = stringResource(id = R.string.qc_web_view_back)

    // This is the primary button, and a tap on it calls onRetry.
    val retryButtonErrorPage: ErrorPageButtonSpec = ErrorPageButtonSpec(
        buttonLabel = primaryButtonLabel,
        onButtonTapped = { interactionHandler.onRetry() },
    )

    // This is the secondary button, and a tap on it calls onBack.
    val backButtonErrorPage: ErrorPageButtonSpec = ErrorPageButtonSpec(
        buttonLabel = secondaryButtonLabel,
        onButtonTapped = { interactionHandler.onBack() },
    )
    // The Box carries the caller's modifier, such as fillMaxSize from Content, because no modifier
    // is passed to FenixErrorPage.
    Box(
        modifier = modifier
    ) {
        FenixErrorPage(
            illustration = ErrorPageIllustration.NO_CONNECTION,
            primaryButton = retryButtonErrorPage,
            secondaryButton = backButtonErrorPage,
            errorTitleLabel = stringResource(id = R.string.qc_web_view_error_tittle),
            errorDescriptionLabel = stringResource(id = R.string.qc_web_view_try_later)
        )
    }
}
