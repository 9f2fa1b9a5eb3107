/*
 * Use case that fetches user data from UserInfoService and copies its first name, last name and
 * nickname into Names.
 */
package com.renretix.my_account.info.name.domain.actions

import com.renretix.my_account.info.name.domain.model.Names
import com.renretix.my_account.landing.domain.model.UserData
import com.renretix.my_account.landing.domain.service.UserInfoService

class GetNames(private val userInfo: UserInfoService) {

    suspend operator fun invoke() : Names {
        val data: UserData = userInfo.getInfo()
        return Names(data.name.firstName, data.name.lastName, data.nickName)
    }

}
