/*
 * Outcome of fetching password rules: Success holds a list of PasswordRule, and Failed holds a
 * MyAccountError.
 */
package com.renretix.my_account.repositories

import com.renretix.my_account.services.error.MyAccountError
import com.renretix.my_account.services.model.PasswordRule

sealed class PasswordRulesResult {
    class Success(val passwordRules : List<PasswordRule>) : PasswordRulesResult()
    class Failed(val error: MyAccountError) : PasswordRulesResult()
}
