package com.renretix.account_management.data.repository

/**
 * Outcome of an account deletion: done, refused for the credentials (401) or the token (403), or
 * any other failure.
 */
sealed class DeleteAccountResult {
    object Deleted : DeleteAccountResult()
    object Unauthorized : DeleteAccountResult()
    object Forbidden : DeleteAccountResult()
    object GenericError : DeleteAccountResult()
}
