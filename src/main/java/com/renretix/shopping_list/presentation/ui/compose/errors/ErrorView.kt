package com.renretix.shopping_list.presentation.ui.compose.errors

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renretix.R
import com.renretix.fenix.templates.ErrorMessageButtonSpec
import com.renretix.fenix.templates.ErrorMessageIllustration
import com.renretix.fenix.templates.FenixErrorMessagePage

/**
 * Generic error of the shopping list screen, with a retry button.
 */
@Composable
fun ErrorView(onRetry: () -> Unit) {
    FenixErrorMessagePage(
        illustration = ErrorMessageIllustration.GENERIC,
        primaryButton = ErrorMessageButtonSpec(stringResource(R.string.shopping_list_retry), onRetry),
        title = stringResource(R.string.shopping_list_error_title),
        message = stringResource(R.string.shopping_list_error_message)
    )
}

/**
 * Connection error of the shopping list screen, with a retry button.
 */
@Composable
fun ConnectionErrorView(onRetry: () -> Unit) {
    FenixErrorMessagePage(
        illustration = ErrorMessageIllustration.NO_CONNECTION,
        primaryButton = ErrorMessageButtonSpec(stringResource(R.string.shopping_list_retry), onRetry),
        title = stringResource(R.string.shopping_list_connection_error_title),
        message = stringResource(R.string.shopping_list_connection_error_message)
    )
}
