/*
 * Outcome of a password change: Success carries nothing, and Failed wraps a MyAccountError.
 */
package com.renretix.my_account.repositories

import com.renretix.my_account.services.error.MyAccountError

sealed class ChangePasswordResult {
    object Success : ChangePasswordResult()
    class Failed(val error: MyAccountError) : ChangePasswordResult()
}
