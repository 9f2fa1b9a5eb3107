/*
 * Outcome of the password state query: Success holds the hasPassword flag, and Failed holds a
 * MyAccountError.
 */
package com.renretix.my_account.repositories

import com.renretix.my_account.services.error.MyAccountError

sealed class PasswordStateResult {
    class Success(val hasPassword : Boolean) : PasswordStateResult()
    class Failed(val error: MyAccountError) : PasswordStateResult()
}
