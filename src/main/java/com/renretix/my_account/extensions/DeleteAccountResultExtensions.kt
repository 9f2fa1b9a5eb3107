package com.renretix.my_account.extensions

import com.renretix.my_account.deleteaccount.domain.service.DeleteAccountService

/**
 * The reason an account-deletion result is tracked under.
 */
fun DeleteAccountService.Result.trackingMessage(): String = when (this) {
    DeleteAccountService.Result.Success -> "success"
    DeleteAccountService.Result.UserInvalidCredential -> "user_invalid_credential"
    DeleteAccountService.Result.InvalidToken -> "invalid_token"
    DeleteAccountService.Result.InternalError -> "internal_error"
}
