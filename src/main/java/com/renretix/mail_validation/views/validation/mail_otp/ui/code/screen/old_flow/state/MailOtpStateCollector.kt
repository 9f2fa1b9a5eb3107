/*
 * Turns each MailOtpValidationState emitted by the view model into an Android side effect.
 * Depending on the state, it finishes the host activity with a result, opens the help centre
 * through the deep link router, or launches DataRegisterReceiverActivity through the launcher
 * supplied by the state handler. Each branch reads the data it needs from the view model when the
 * state arrives. States not listed are ignored.
 */
package com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.old_flow.state

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.renretix.mail_validation.flows.validation.mail.models.MailValidationCancelledType
import com.renretix.mail_validation.flows.validation.mail.models.MailValidationResult
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.handler.DataRegisterReceiverActivity
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.models.DataRegisterParams
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.MailOtpValidationState
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.old_flow.MailValidationOldOtpCodeViewModel
import extensions.getActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The launcher belongs to the handler composable. Its callback copies the returned result code and
 * data onto this activity and finishes it, which completes the data register branch.
 */
internal class MailOtpStateCollector(
    private val viewModel: MailValidationOldOtpCodeViewModel,
    private val context: Context,
    private val activityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>
) : FlowCollector<MailOtpValidationState> {

    override suspend fun emit(
        value: MailOtpValidationState,
    ) {
        // Only the listed constants trigger an effect. Any other state falls through to else and
        // does nothing.
        when (value) {
            MailOtpValidationState.CODE_VALIDATE_SUCCESS -> {
                val loggedUser = viewModel.loggedUser
                // Any exception thrown inside the block is captured by runCatching and discarded
                // without being reported.
                runCatching {
                    val intent = Intent()
                    intent.putExtra("loggedUser", loggedUser)
                    val activity: Activity = context.getActivity()
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }

            MailOtpValidationState.CANCELLED_WITH_BACK_BUTTON -> {
                val type = MailValidationCancelledType.BACK_PRESSED
                runCatching {
                    val activity: Activity = context.getActivity()
                    val intent = Intent()
                    // The cancellation reason travels under the "CONTRACT_RESULT" key as a
                    // CANCELED result with BACK_PRESSED, alongside the RESULT_CANCELED code.
                    intent.putExtra("CONTRACT_RESULT", MailValidationResult.CANCELED(type))
                    activity.setResult(Activity.RESULT_CANCELED, intent)

                    // Nothing is left behind this screen, so the home screen is opened before closing.
                    if (activity.isTaskRoot) {
                        viewModel.navigationUtils.goToHome(activity)
                    }

                    activity.finish()
                }
            }

            MailOtpValidationState.CODE_VALIDATE_SUCCESS_OPEN_PHONE_VALIDATION -> {
                val loggedUser = viewModel.loggedUser
                runCatching {
                    val intent = Intent()
                    intent.putExtra("loggedUser", loggedUser)
                    val activity: Activity = context.getActivity()
                    // The state's own code is used as the result code. This lets the caller tell
                    // this case apart from plain success while reading the same "loggedUser"
                    // extra.
                    activity.setResult(MailOtpValidationState.CODE_VALIDATE_SUCCESS_OPEN_PHONE_VALIDATION.code, intent)
                    activity.finish()
                }
            }

            MailOtpValidationState.GO_TO_HELP_CENTER -> {
                runCatching {
                    val activity: Activity = context.getActivity()
                    val url = viewModel.buildOnlineHelpUrl()
                    // This branch does not finish the activity, so the OTP screen stays in place
                    // behind the opened URL.
                    viewModel.deeplinkRouter.open(activity, url, false)
                }
            }

            MailOtpValidationState.GO_TO_DATA_STANDARIZATION -> {
                val otpRegister = viewModel.otpRegister
                val linkText = viewModel.linkText
                val detailText = viewModel.detailText
                val origin = viewModel.origin

                // When otpRegister is null, firstName and lastName become empty strings. The
                // fields are always non-editable and tagged with the deep link "OTP_REGISTER".
                val params = DataRegisterParams(
                    origin = origin,
                    linkText = linkText,
                    detailText = detailText,
                    firstName = otpRegister?.firstName ?: "",
                    lastName = otpRegister?.lastName ?: "",
                    isEditable = false,
                    deepLink = "OTP_REGISTER"
                )

                val intent = Intent(context, DataRegisterReceiverActivity::class.java)
                intent.putExtra("params", params)
                activityLauncher.launch(intent)
            }

            else -> Unit
        }
    }
}
