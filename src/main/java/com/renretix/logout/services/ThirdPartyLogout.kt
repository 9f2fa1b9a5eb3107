package com.renretix.logout.services

/**
 * A sign-in provider (social login and the like) whose own session ends with the app's logout.
 */
interface ThirdPartyLogout {
    suspend fun logout()
}
