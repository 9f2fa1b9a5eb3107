/*
 * Turns each LandingState emitted by the home view model into a navigation side effect. The
 * collector is given the context, the view model and three result launchers that are already
 * registered. emit switches on the state type and either finishes the activity, starts social
 * registration, or launches one of the phone 2FA screens or the data-register screen. Results from
 * those screens come back through the launchers' callbacks, not through this class.
 */
package com.renretix.irl.views.landing.ui.oldLanding.state

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import authresult.TwoFactorResult
import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.irl.views.landing.ui.oldLanding.home.HomeViewModel
import com.renretix.irl.views.register.dataRegister.handler.DataRegisterReceiverActivity
import com.renretix.phone_validation.domain.entities.LocalizedPhone
import kotlinx.coroutines.flow.FlowCollector
import phonevalidation.PhoneValidationInput
import phoneverification.PhoneVerificationInput

// Reacts to the landing states emitted by the view model.
internal class LandingStateCollector(
    private val context: Context,
    private val viewModel: HomeViewModel,
    private val phoneValidation2FAContract: ManagedActivityResultLauncher<PhoneValidationInput, TwoFactorResult<LoggedUser>>,
    private val phoneVerification2FAContract: ManagedActivityResultLauncher<PhoneVerificationInput, TwoFactorResult<LoggedUser>>,
    private val activityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : FlowCollector<LandingState> {

    /**
     * Called once for each emitted state on the collecting coroutine; it only starts screens or
     * work and never waits for their results.
     */
    override suspend fun emit(value: LandingState) {
        // States without a branch fall into else and are ignored; only the two phone branches wrap
        // their launch in runCatching.
        when (value) {
            is LandingState.Close -> closeActivity(context)

            is LandingState.SocialRegister -> launchSocialRegister(viewModel, value.type, value.user)

            is LandingState.PhoneValidation -> runCatching {
                // runCatching swallows any exception from launch, so a failed start leaves the
                // collection running instead of ending it.
                phoneValidation2FAContract.launch(PhoneValidationInput(value.phone))
            }

            is LandingState.PhoneVerification -> runCatching {
                val phone = LocalizedPhone(value.country, value.phoneNumber)
                phoneVerification2FAContract.launch(
                    PhoneVerificationInput(value.requestId, phone, value.messageType, false, true)
                )
            }

            is LandingState.DataRegister -> activityLauncher.launch(
                DataRegisterReceiverActivity.createIntent(
                    context,
                    value.email,
                    viewModel.secondaryText,
                    viewModel.primaryText,
                    value.name,
                    value.lastName
                )
            )

            else -> {}
        }
    }
}
