/*
 * Maps each emitted screen state to an action on the activity behind the given context. Success
 * states put the view model's logged user into a result intent and finish. The back-button state
 * returns a cancelled result and finishes. The help center state opens a link. Each branch body
 * runs inside runCatching, so its exceptions are dropped.
 */
package com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.state

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.renretix.mail_validation.flows.validation.mail.models.MailValidationCancelledType
import com.renretix.mail_validation.flows.validation.mail.models.MailValidationResult
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.MailValidationOtpCodeViewModel
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.state.MailOtpValidationState.CANCELLED_WITH_BACK_BUTTON
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.state.MailOtpValidationState.CODE_VALIDATE_SUCCESS
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.state.MailOtpValidationState.CODE_VALIDATE_SUCCESS_OPEN_PHONE_VALIDATION
import com.renretix.mail_validation.views.validation.mail_otp.ui.code.screen.state.MailOtpValidationState.GO_TO_HELP_CENTER

import kotlinx.coroutines.flow.FlowCollector

import utils.findActivity

internal class StateEventCollector<T>(
    private val context: Context,
    private val viewModel: MailValidationOtpCodeViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be MailOtpValidationState; any other type throws here, outside runCatching.
        when (value as MailOtpValidationState) {
            CODE_VALIDATE_SUCCESS -> {
                val loggedUser = viewModel.loggedUser
                // The logged user is read before runCatching, so only the intent and activity
                // steps have their errors dropped.
                runCatching {
                    val intent = Intent()
                    intent.putExtra("loggedUser", loggedUser)
                    context.findActivity().run {
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }

            CANCELLED_WITH_BACK_BUTTON -> runCatching {

                context.findActivity().run {
                    val intent = Intent()
                    intent.putExtra("CONTRACT_RESULT", MailValidationResult.CANCELED(MailValidationCancelledType.BACK_PRESSED))
                    setResult(Activity.RESULT_CANCELED, intent)
                    // A task-root activity has nothing beneath it in its task, so the root
                    // navigator is asked to navigate from it before it finishes.
                    if (this.isTaskRoot) {


                        viewModel.rootNavigator.navigate(this)
                    }
                    finish()
                }
            }

            CODE_VALIDATE_SUCCESS_OPEN_PHONE_VALIDATION -> {
                val loggedUser = viewModel.loggedUser
                runCatching {
                    val intent = Intent()
                    intent.putExtra("loggedUser", loggedUser)
                    context.findActivity().run {
                        // Uses the enum's code, 6, as the result code, so the caller can tell this
                        // outcome apart from RESULT_OK.
                        setResult(CODE_VALIDATE_SUCCESS_OPEN_PHONE_VALIDATION.code, intent)
                        finish()
                    }
                }
            }

            GO_TO_HELP_CENTER -> runCatching {
                val activity = context.findActivity()

                activity.apply {
                    val helpCenterLink = viewModel.helpCenterLink
                    // The activity is not finished here, so the screen stays behind the opened
                    // link.
                    viewModel.linkOpener.open(this, helpCenterLink, false)
                }
            }
        }
    }
}
