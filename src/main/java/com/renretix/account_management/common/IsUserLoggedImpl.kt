package com.renretix.account_management.common

import com.renretix.models.session.interfaces.UserDataRepository

class IsUserLoggedImpl(private val userDataRepository: UserDataRepository): IsUserLogged {
    override suspend fun isUserLogged(): Boolean {
        // Reads the stored session each call, so the answer reflects logout immediately; no stored
        // user data means nobody is logged in.
        return userDataRepository.getUserData()?.isLogged() == true
    }
}
