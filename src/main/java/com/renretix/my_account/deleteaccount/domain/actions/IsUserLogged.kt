/*
 * Suspending check whose implementations report whether a user is currently logged in.
 */
package com.renretix.my_account.deleteaccount.domain.actions

interface IsUserLogged {
    suspend operator fun invoke(): Boolean
}
