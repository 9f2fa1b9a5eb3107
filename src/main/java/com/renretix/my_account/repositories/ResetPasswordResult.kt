/*
 * Outcome of a password reset: a data-less Success object or Failed holding a MyAccountError.
 */
package com.renretix.my_account.repositories

import com.renretix.my_account.services.error.MyAccountError

sealed class ResetPasswordResult {
    object Success : ResetPasswordResult()
    class Failed(val error: MyAccountError) : ResetPasswordResult()
}
