/*
 * Collects the view model's state events for as long as this stays composed, handing each to a
 * StateEventCollector bound to the current context, which finishes the activity or opens a link.
 */
package com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.MailValidationOtpCodeViewModel

@Composable
fun MailOtpValidationStateHandler(
    viewModel: MailValidationOtpCodeViewModel,
) {
    val context = LocalContext.current

    LaunchedEffect(true) {

        viewModel.stateEvents.collect(StateEventCollector(context, viewModel))
    }
}
