/*
 * Routes the results of an email-OTP login screen to other activities and closes the host activity
 * once login ends. It registers four activity-result launchers during composition, then collects
 * `viewModel.resultFlow` with `EmailOtpOldStateCollector`, which picks a launcher for each result.
 * Each launcher's callback either passes the returned `LoggedUser` to `doLogin` and finishes the
 * host with RESULT_OK, or chains into another flow. Examples are the optional-phone step and
 * switching from phone validation to mail OTP validation.
 */
package com.renretix.irl.views.login.email_otp.ui.old.state

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.irl.views.login.email_otp.ui.old.EmailOtpOldViewModel
import com.renretix.mail_validation.views.validation.mail_otp.MailOtpOldValidationActivity
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.MailOtpValidationState
import com.renretix.phone_validation.domain.entities.MessageTypeOtp
import com.renretix.phone_validation.view.validatePhoneOtp.ui.state.ValidateCodeOtpState
import contextutils.findActivity
import optionalphone.OptionalPhoneContract
import optionalphone.OptionalPhoneInput
import validationresult.PhoneValidationResult
import phonevalidation.PhoneValidationContract

@Composable
fun EmailOtpOldLoginStateHandler(
    viewModel: EmailOtpOldViewModel,
    origin: String,
    doLogin: (LoggedUser) -> Unit,
) {
    val context = LocalContext.current
    // Finishes the host only on RESULT_OK; any other result code from the email-password screen
    // leaves this screen open.
    val emailPassLauncher =
        rememberLauncherForActivityResult(contract = StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                context.setResultOkAndFinish()
            }
        }
    // The boolean result is ignored: the host finishes whether the optional phone step was
    // completed or skipped.
    val optionalPhoneFlow = rememberLauncherForActivityResult(OptionalPhoneContract()) { isOk ->
        context.setResultOkAndFinish()
    }

    // Handles results from the mail OTP validation activity; result codes other than the two below
    // are ignored and the host stays open.
    val launcher = rememberLauncherForActivityResult(StartActivityForResult()) { activityResult ->
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> {
                (activityResult.data?.getParcelableExtra<LoggedUser>("loggedUser"))
                    ?.let { loggedUser ->
                        doLogin.invoke(loggedUser)
                    }
                // Finishing happens even when no `loggedUser` extra came back, so `doLogin` may
                // not be called before the host closes.
                context.setResultOkAndFinish()
            }

            // The user is logged in, but the host is not finished here; finishing is left to the
            // `optionalPhoneFlow` callback after the phone step returns.
            MailOtpValidationState.CODE_VALIDATE_SUCCESS_OPEN_PHONE_VALIDATION.code -> {
                (activityResult.data?.getParcelableExtra<LoggedUser>("loggedUser"))
                    ?.let { loggedUser ->
                        doLogin.invoke(loggedUser)
                    }
                // Any exception thrown while launching is swallowed, leaving the host open with no
                // further step.
                context.runCatching {
                    optionalPhoneFlow.launch(
                        OptionalPhoneInput(
                            flowName = origin,
                            title = viewModel.title,
                            skipEnabled = true,
                            text = viewModel.buttonText,
                        ),
                    )
                }
            }
        }
    }

    val phoneLauncher = rememberLauncherForActivityResult(
        PhoneValidationContract(),
    ) { result ->
        when (result) {
            is PhoneValidationResult.Success -> {
                doLogin(result.value)
                context.setResultOkAndFinish()
            }

            is PhoneValidationResult.Canceled -> {
                // Only a cancellation whose action equals CHANGE_TO_EMAIL_FLOW acts, restarting
                // mail OTP validation on the EMAIL channel; any other cancel does nothing.
                result.action?.let { action ->
                    if (action.action == ValidateCodeOtpState.CHANGE_TO_EMAIL_FLOW.name) {
                        launchMailOtpValidation(
                            context = context,
                            launcher = launcher,
                            origin = origin,
                            email = viewModel.email.value as String,
                            channel = MessageTypeOtp.EMAIL.name,
                        )
                    }
                }
            }

            else -> null
        }
    }
    // The constant key starts collection once when this composable enters composition, after all
    // launchers above are registered; it is cancelled when the composable leaves.
    LaunchedEffect(true) {
        viewModel.resultFlow.collect(
            EmailOtpOldStateCollector(
                context,
                launcher,
                origin,
                viewModel,
                phoneLauncher,
                emailPassLauncher,
            ),
        )
    }
}

// Finishes the hosting activity with RESULT_OK, ignoring any failure.
fun Context.setResultOkAndFinish() {
    // Any exception from `findActivity`, `setResult` or `finish` is caught and dropped, so the
    // call does nothing when it fails.
    runCatching {
        val activity = findActivity()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}

/**
 * Starts `MailOtpOldValidationActivity` through the given launcher; a launch failure is returned
 * in the `Result` instead of thrown.
 */
fun launchMailOtpValidation(
    context: Context,
    launcher: ActivityResultLauncher<Intent>,
    origin: String,
    email: String,
    channel: String?,
) = runCatching {
    launcher.launch(
        MailOtpOldValidationActivity.createIntent(context, origin, email, channel, true),
    )
}
