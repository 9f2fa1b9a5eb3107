/*
 * Shows a full-page generic error with a title, a message and one primary button that calls
 * onBack, with all three texts taken from string resources.
 */
package com.renretix.food_discovery.view.compose.foodhome

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renretix.R
import com.renretix.fenix.templates.ErrorPageButtonSpec
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage

@Composable
fun FoodHomeContentError(onBack: () -> Unit) {

    // The button only forwards the tap to onBack, so the caller decides where back leads.
    FenixErrorPage(
        illustration = ErrorPageIllustration.GENERIC,
        buttonPrimary = ErrorPageButtonSpec(
            stringResource(R.string.fd_full_filters_error_button_message),
        ) { onBack() },
        title = stringResource(R.string.fd_full_filters_error_title),
        message = stringResource(R.string.fd_full_filters_error_message),
    )
}
