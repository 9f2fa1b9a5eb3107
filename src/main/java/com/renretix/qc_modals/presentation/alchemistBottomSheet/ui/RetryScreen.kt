package com.renretix.qc_modals.presentation.alchemistBottomSheet.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage
import com.renretix.fenix.templates.FenixErrorPageAction
import resources.RetryStrings

/**
 * Full error page with a no-connection illustration and a single retry action; the caller decides
 * what retry reloads.
 */
@Composable
fun RetryScreen(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit
) {
    val mainAction = FenixErrorPageAction(
        text = stringResource(RetryStrings.retry_screen_main_action),
        onClick = onRetryClick
    )

    Box(
        modifier = modifier
    ) {
        // An empty description leaves only the title and action text.
        FenixErrorPage(
            illustration = ErrorPageIllustration.NO_CONNECTION,
            title = stringResource(RetryStrings.retry_screen_title),
            description = "",
            action = mainAction
        )
    }
}
