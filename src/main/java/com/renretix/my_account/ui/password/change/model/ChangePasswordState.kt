/*
 * The closed set of screen states that ChangePasswordViewModel emits: the objects carry no data,
 * while the classes carry password rules, a message or a navigation URL. Because the class is
 * sealed, a when over it can be exhaustive without an else branch.
 */
package com.renretix.my_account.ui.password.change.model

import com.renretix.my_account.services.model.PasswordRule

internal sealed class ChangePasswordState {
    object ShowProgress : ChangePasswordState()
    class Initialized(val passwordRules: List<PasswordRule>) : ChangePasswordState()
    object EnableChangePasswordAction : ChangePasswordState()
    object DisableChangePasswordAction : ChangePasswordState()
    object ChangedPassword : ChangePasswordState()
    class ShowErrorPasswordRules(val message: String) : ChangePasswordState()
    class ShowErrorWrongPassword(val message: String) : ChangePasswordState()
    class ShowErrorWrongPasswordGeneral(val message: String) : ChangePasswordState()
    class NavigateToForgotPassword(val url: String) : ChangePasswordState()
}
