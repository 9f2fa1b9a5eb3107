package com.renretix.account_management.data.repository

/**
 * Deletes the user's account and tells the outcome as a [DeleteAccountResult].
 */
interface AccountRepository {
    suspend fun deleteAccount(accountId: String): DeleteAccountResult
}
