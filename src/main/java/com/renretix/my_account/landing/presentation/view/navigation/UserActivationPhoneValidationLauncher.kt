package com.renretix.my_account.landing.presentation.view.navigation

import com.renretix.commons.flows.useractivation.UserActivationFlows

class UserActivationPhoneValidationLauncher(private val userActivationFlows: UserActivationFlows) : PhoneValidationLauncher {
    override fun goToPhoneValidation(onSuccess: () -> Unit) {
        // The origin tags this request as coming from my account.
        userActivationFlows.ensureAccountIsValidated(origin = "my-account", onSuccess = onSuccess)
    }
}
