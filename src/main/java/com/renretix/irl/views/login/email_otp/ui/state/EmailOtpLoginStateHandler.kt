/*
 * Ties the email OTP login screen to the mail OTP, phone OTP, optional phone and email-password
 * activities. Each flow gets a launcher whose callback either logs the user in through doLogin,
 * starts a follow-up flow, or closes the host activity with RESULT_OK. A LaunchedEffect feeds the
 * view model's state into EmailOtpEventCollector, which fires these launchers. Launchers are
 * declared in dependency order, because a callback can only refer to a launcher declared above it.
 */
package com.renretix.irl.views.login.email_otp.ui.state

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.irl.views.login.email_otp.ui.EmailOtpViewModel
import com.renretix.mail_validation.views.validation.mail_otp.MailOtpValidationActivity
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.state.MailOtpValidationState
import com.renretix.phone_validation.domain.entities.MessageTypeOtp
import com.renretix.phone_validation.view.validatePhoneOtp.ui.state.ValidateCodeOtpState
import contractresult.ContractResult
import optionalphone.OptionalPhoneValidationContract
import optionalphone.OptionalPhoneValidationInput
import phonevalidation.PhoneValidationContract
import util.findActivity

@Composable
@Suppress("TooGenericExceptionCaught", "LongParameterList")
internal fun EmailOtpLoginStateHandler(
    viewModel: EmailOtpViewModel,
    origin: String,
    doLogin: (LoggedUser) -> Unit,
) {
    val context = LocalContext.current

    // Only a RESULT_OK close of the email-password screen finishes this one; a cancel leaves the
    // user here.
    val emailPassLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            closeWithResult(context)
        }
    }

    // Closes the host whatever the optional phone step returns, since login already happened
    // before it was launched.
    val optionalPhoneFlow = rememberLauncherForActivityResult(OptionalPhoneValidationContract()) {
        closeWithResult(context)
    }

    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // If the loggedUser extra is missing, doLogin is skipped but the screen still
                // closes.
                result.data?.getParcelableExtra<LoggedUser>("loggedUser")?.let(doLogin)
                closeWithResult(context)
            }

            // This custom result code logs the user in but does not close; the optional phone step
            // runs next and its callback does the closing.
            MailOtpValidationState.CODE_VALIDATE_SUCCESS_OPEN_PHONE_VALIDATION.code -> {
                result.data?.getParcelableExtra<LoggedUser>("loggedUser")?.let(doLogin)
                // If the launch throws, nothing closes and the user stays on this screen.
                runCatching {
                    optionalPhoneFlow.launch(
                        OptionalPhoneValidationInput(origin, viewModel.title, true, viewModel.subtitle)
                    )
                }
            }

            else -> Unit
        }
    }

    // Declared after launcher because its cancel branch can restart the mail OTP flow through it.
    val phoneLauncher = rememberLauncherForActivityResult(contract = PhoneValidationContract()) { result ->
        when (result) {
            is ContractResult.Success<*> -> {
                doLogin(result.data as LoggedUser)
                closeWithResult(context)
            }
            is ContractResult.Canceled<*, *> -> {
                // Only the CHANGE_TO_EMAIL_FLOW action, matched by enum name, switches flows; any
                // other cancel does nothing.
                result.action?.let { action ->
                    if (action.action == ValidateCodeOtpState.CHANGE_TO_EMAIL_FLOW.name) {
                        // Unlike the collector's mail OTP launch, this passes the EMAIL message
                        // type instead of null.
                        launchMailOtpValidation(context, launcher, origin, viewModel.email.value, MessageTypeOtp.EMAIL.name)
                    }
                }
            }
        }
    }

    // The constant key starts collection once and keeps it running across recompositions until the
    // composable leaves composition.
    LaunchedEffect(true) {
        viewModel.state.collect(
            EmailOtpEventCollector(
                context,
                launcher,
                origin,
                viewModel,
                phoneLauncher,
                emailPassLauncher
            )
        )
    }
}

/**
 * Any exception from finding the activity or finishing it is swallowed, so a context without an
 * activity just does nothing.
 */
fun closeWithResult(context: Context) {
    runCatching {
        context.findActivity().run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}

/**
 * Failures from building the intent or launching it come back as a failed Result; the shown
 * callers ignore it.
 */
fun launchMailOtpValidation(
    context: Context,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    origin: String,
    email: String,
    messageType: String?
): Result<Unit> =
    runCatching {
        launcher.launch(
            MailOtpValidationActivity.createIntent(
                context,
                origin,
                email,
                messageType,
                true
            )
        )
    }
