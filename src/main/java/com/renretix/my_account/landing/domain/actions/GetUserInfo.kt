/*
 * Lets callers invoke this object like a function to fetch the user's data from the service,
 * suspending meanwhile.
 */
package com.renretix.my_account.landing.domain.actions

import com.renretix.my_account.landing.domain.model.UserData
import com.renretix.my_account.landing.domain.service.UserInfoService

class GetUserInfo(private val userInfoService: UserInfoService) {
    suspend operator fun invoke(): UserData = userInfoService.getInfo()
}
