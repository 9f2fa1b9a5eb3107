package com.renretix.account_management.common

import userdata.UserSessionProvider

class IsUserLoggedImpl(private val userDataRepository: UserSessionProvider): IsUserLogged {
    override suspend fun isUserLogged(): Boolean {
        // Reads the stored session each call, so the answer reflects logout immediately.
        return userDataRepository.getUserData().isLoggedIn
    }
}
