package com.renretix.food_discovery.view.compose.foodhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import resources.FoodStrings
import com.renretix.fenix.templates.ErrorPageButton
import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.FenixErrorPage
import text.StringResources

/**
 * Full-screen error with one retry-style button whose only action is the caller's onBack; all
 * texts reuse the full-filters error strings.
 */
@Composable
fun FoodHomeContentError(onBack: () -> Unit) {

    FenixErrorPage(
        illustrationType = ErrorPageIllustration.GENERIC,
        ctaButton = ErrorPageButton(
            label = StringResources.getString(currentComposer, FoodStrings.fd_full_filters_error_button_message),
            onClick = { onBack() },
        ),
        title = StringResources.getString(currentComposer, FoodStrings.fd_full_filters_error_title),
        body = StringResources.getString(currentComposer, FoodStrings.fd_full_filters_error_message),
    )
}
