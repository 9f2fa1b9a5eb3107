/*
 * Contract for deleting an account by token, reporting success or one of three failure kinds as a
 * sealed result.
 */
package com.renretix.my_account.deleteaccount.domain.service

interface DeleteAccountService {
    suspend fun deleteAccount(token: String): Result

    sealed class Result {
        object Success : Result()
        object UserInvalidCredential : Result()
        object InvalidToken : Result()
        object InternalError : Result()
    }
}
