/*
 * Suspending source from which callers obtain the user's domain UserData.
 */
package com.renretix.my_account.landing.domain.service

import com.renretix.my_account.landing.domain.model.UserData

interface UserInfoService {
    suspend fun getInfo(): UserData
}
