package com.renretix.my_account.deleteaccount.infrastructure.service.tracking

internal interface DeleteAccountTracker {
    suspend fun trackDeleteAccountCompleted()
    suspend fun trackDeleteAccountFailed(errorMessage: String)
}
