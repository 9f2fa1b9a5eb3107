/*
 * Suspending contract for logging the current user out, invoked like a function.
 */
package com.renretix.my_account.deleteaccount.domain.actions

interface UserLogout {

    /**
     * Performs user log-out
     */
    suspend operator fun invoke()
}
