/*
 * Outcome of loading password rules: either the rule list or the UserAccountError built from the
 * failure.
 */
package com.renretix.useraccount.repositories

import com.renretix.useraccount.services.error.UserAccountError
import com.renretix.my_account.services.model.PasswordRule

sealed class PasswordRulesResult {
    class Success(val passwordRules: List<PasswordRule>) : PasswordRulesResult()
    class Failed(val error: UserAccountError) : PasswordRulesResult()
}
