/*
 * Passes each validity result from the password input to the fragment's view model, which enables
 * or disables the register button.
 */
package com.renretix.useraccount.v2.delivery.register

internal class PasswordValidationListener(private val fragment: CompletePasswordFragment) : (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        fragment.viewModel.validateResetPasswordAction(isValid)
    }
}
