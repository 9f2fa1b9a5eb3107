/*
 * Outcome of a personal data edit: a data-less Success object or Failed holding a MyAccountError.
 */
package com.renretix.my_account.repositories

import com.renretix.my_account.services.error.MyAccountError

sealed class EditPersonalDataResult {
    object Success : EditPersonalDataResult()
    class Failed(val error: MyAccountError) : EditPersonalDataResult()
}
