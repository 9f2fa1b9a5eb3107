package com.renretix.useraccount.v2.delivery.register

import com.renretix.my_account_commons.view.customviews.password.PasswordValidatorInput

// Adds a validity listener to the password input on every text change.
internal class PasswordInputListener(
    private val input: PasswordValidatorInput,
    private val fragment: CompletePasswordFragment
) : (String) -> Unit {
    /**
     * Each call adds another listener, so several listeners may forward the same validity change
     * to the view model.
     */
    override fun invoke(text: String) {
        input.addPasswordValidatorListener(PasswordValidationListener(fragment))
    }
}
