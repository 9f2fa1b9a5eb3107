/*
 * Contract for starting phone validation, taking a callback to run on success.
 */
package com.renretix.my_account.landing.presentation.view.navigation

interface PhoneValidationLauncher {
    fun goToPhoneValidation(onSuccess: () -> Unit)
}
