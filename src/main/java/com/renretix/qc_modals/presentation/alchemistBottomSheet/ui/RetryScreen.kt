/*
 * Shows a full error page with a no-connection illustration and one primary button, inside a box
 * that carries the caller's modifier so the page can be sized or placed from outside.
 */
package com.renretix.qc_modals.presentation.alchemistBottomSheet.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.R
import com.renretix.fenix.templates.ErrorPageButtonSpec
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage

@Composable
fun RetryScreen(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit
) {
    // Tapping the button calls onRetryClick directly, so the caller decides what a retry does.
    val mainAction = ErrorPageButtonSpec(
        text = stringResource(R.string.retry_screen_main_action),
        onClick = onRetryClick
    )

    Box(
        modifier = modifier
    ) {
        FenixErrorPage(
            illustration = ErrorPageIllustration.NO_CONNECTION,
            buttonPrimary = mainAction,
            title = stringResource(R.string.retry_screen_title),
            message = ""
        )
    }
}
