package com.renretix.account_management.common

/**
 * Whether a user session is logged in now.
 */
interface IsUserLogged {
    suspend fun isUserLogged(): Boolean
}
