/*
 * Shows the generic error page. It looks up the title, the message and two button labels from
 * StringResources. The retry label is paired with retryCallback and the back-to-cart label with
 * backCallback, and all of them go with the generic illustration to FenixErrorPage.
 */
package com.renretix.age_validation.view.customviews.fenix

import androidx.compose.runtime.Composable

import com.renretix.fenix.templates.ErrorPageIllustration
import com.renretix.fenix.templates.ErrorPageButton
import com.renretix.fenix.templates.FenixErrorPage

import strings.StringResources

import agevalidation.StringIds

@Composable
fun GenericErrorScreen(
    retryCallback: () -> Unit,
    backCallback: () -> Unit
) {
    val illustration = ErrorPageIllustration.GENERIC
    val title = StringResources.getString(StringIds.generic_error_screen_title)
    val message = StringResources.getString(StringIds.generic_error_screen_message)

    val retryButton = ErrorPageButton(StringResources.getString(StringIds.error_retry_validation), retryCallback)
    val backButton = ErrorPageButton(StringResources.getString(StringIds.error_back_to_cart), backCallback)

    FenixErrorPage(illustration, retryButton, backButton, title, message)
}
