/*
 * Routes navigation events from the email OTP screen to the matching screen launcher. It is used
 * as the collector of the view model's state flow, so each emitted LoginNavigation value is
 * handled in order on the collecting coroutine. The mail OTP branch goes through
 * launchMailOtpValidation, and the phone and email-password branches launch directly. Results come
 * back through the callbacks registered alongside these launchers, not through this class.
 */
package com.renretix.irl.views.login.email_otp.ui.state

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.irl.views.login.email.EmailLoginActivity
import com.renretix.irl.views.login.email_otp.ui.EmailOtpViewModel
import contractresult.ContractResult
import kotlinx.coroutines.flow.FlowCollector
import loginnavigation.LoginNavigation
import phonevalidation.PhoneValidationInput

/**
 * All launchers must already be registered by the composable that builds this collector, or launch
 * fails.
 */
internal class EmailOtpEventCollector(
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val origin: String,
    private val viewModel: EmailOtpViewModel,
    private val phoneLauncher: ManagedActivityResultLauncher<PhoneValidationInput, ContractResult<LoggedUser>>,
    private val emailPassLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : FlowCollector<LoginNavigation> {
    @Suppress("TooGenericExceptionCaught")
    override suspend fun emit(value: LoginNavigation) {
        when (value) {
            is LoginNavigation.MailOtp -> launchMailOtpValidation(context, launcher, origin, viewModel.email.value, null)
            is LoginNavigation.PhoneOtp -> runCatching {
                // Any exception thrown by launch is caught and dropped, so one failed navigation
                // does not end the collection.
                phoneLauncher.launch(PhoneValidationInput(origin, viewModel.email.value, viewModel.value, viewModel.channel))
            }

            is LoginNavigation.EmailPassword -> runCatching {
                // The email-password screen receives origin and email as string extras; a null
                // viewModel.value is sent as an empty string, not omitted.
                emailPassLauncher.launch(
                    Intent(context, EmailLoginActivity::class.java).apply {
                        putExtra("origin", origin)
                        putExtra("email", viewModel.value ?: "")
                    }
                )
            }

            else -> Unit
        }
    }
}
