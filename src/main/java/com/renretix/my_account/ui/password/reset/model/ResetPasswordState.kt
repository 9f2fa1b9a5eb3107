/*
 * Lists every state the password reset screen can be in; since the class is sealed, a `when` over
 * it must handle each case.
 */
package com.renretix.my_account.ui.password.reset.model

import com.renretix.my_account.services.model.PasswordRule

internal sealed class ResetPasswordState {
    object ShowProgress : ResetPasswordState()
    /**
     * Carries the subtitle text and the rules to show once setup is done.
     */
    class Initialized(val subtitle: String, val passwordRules: List<PasswordRule>) : ResetPasswordState()
    object EnableResetPasswordAction : ResetPasswordState()
    object DisableResetPasswordAction : ResetPasswordState()
    object ResetPassword : ResetPasswordState()
    class ShowError(val message: String) : ResetPasswordState()
}
