/*
 * Suspending hooks for reporting a completed or failed account deletion to analytics.
 */
package com.renretix.my_account.deleteaccount.infrastructure.service.tracking

interface DeleteAccountTracker {
    suspend fun trackDeleteAccountCompleted()
    suspend fun trackDeleteAccountFailed(errorMessage: String)
}
