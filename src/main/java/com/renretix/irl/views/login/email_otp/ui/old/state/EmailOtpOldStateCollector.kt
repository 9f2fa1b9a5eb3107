/*
 * Turns each `EmailOtpOldResult` from the view model into an activity launch, using the launchers
 * and context supplied by `EmailOtpOldLoginStateHandler`. It keeps no state of its own. What
 * happens after each launched activity returns is decided by that composable's launcher callbacks.
 */
package com.renretix.irl.views.login.email_otp.ui.old.state

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.renretix.irl.views.login.email.EmailLoginActivity
import com.renretix.irl.views.login.email_otp.ui.old.EmailOtpOldViewModel
import kotlinx.coroutines.flow.FlowCollector
import phonevalidation.PhoneValidationInput
import emailotp.EmailOtpOldResult

class EmailOtpOldStateCollector(
    private val context: Context,
    private val launcher: ActivityResultLauncher<Intent>,
    private val origin: String,
    private val viewModel: EmailOtpOldViewModel,
    private val phoneLauncher: ActivityResultLauncher<PhoneValidationInput>,
    private val emailPassLauncher: ActivityResultLauncher<Intent>,
) : FlowCollector<EmailOtpOldResult> {
    override suspend fun emit(value: EmailOtpOldResult) {
        when (value) {
            is EmailOtpOldResult.MailOtp -> {
                // Uses a null channel, unlike the phone-cancel path, which passes EMAIL.
                launchMailOtpValidation(
                    context = context,
                    launcher = launcher,
                    origin = origin,
                    email = viewModel.email.value as String,
                    channel = null,
                )
            }

            is EmailOtpOldResult.PhoneOtp -> {
                // Sends `viewModel.value` as the phone, together with the screen's email and the
                // view model's channel, to phone validation.
                val mail = viewModel.email.value as String
                context.runCatching {
                    phoneLauncher.launch(
                        PhoneValidationInput(
                            contractName = origin,
                            phone = viewModel.value,
                            email = mail,
                            channel = viewModel.channel,
                        ),
                    )
                }
            }

            is EmailOtpOldResult.EmailLogin -> {
                // A null value becomes an empty string, so the email-login intent always receives
                // a non-null value; launch failures are swallowed.
                val value = viewModel.value ?: ""
                context.runCatching {
                    emailPassLauncher.launch(
                        EmailLoginActivity.createIntent(
                            context,
                            origin,
                            value,
                        ),
                    )
                }
            }
        }
    }
}
