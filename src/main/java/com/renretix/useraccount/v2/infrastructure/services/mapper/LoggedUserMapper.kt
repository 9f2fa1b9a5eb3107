/*
 * Converts a login response into the domain LoggedUser by pairing a User built from the user
 * response with an AccessToken that wraps the raw token. Nullable last name, avatar and mobile
 * phone become empty strings, and a null new-user-created flag becomes false.
 */
package com.renretix.useraccount.v2.infrastructure.services.mapper

import com.renretix.useraccount.v2.domain.model.AccessToken
import com.renretix.useraccount.v2.domain.model.LoggedUser
import com.renretix.useraccount.v2.domain.model.User
import com.renretix.useraccount.v2.infrastructure.model.LoginResponse

class LoggedUserMapper {
    /**
     * Returns the flag when present and false when null; this behaves the same as `?: false`.
     */
    private fun isNewUser(isNewUserCreated: Boolean?): Boolean {
        return if (isNewUserCreated != null) isNewUserCreated
        else false
    }

    fun loggedUserFrom(loginResponse: LoginResponse): LoggedUser {
        val userResponse = loginResponse.userResponse
        val loggedUser = User(
            name = userResponse.name,
            lastName = userResponse.lastName ?: "",
            id = userResponse.id,
            email = userResponse.email,
            avatar = userResponse.avatar ?: "",
            hash = userResponse.hash,
            isNew = userResponse.isNew,
            mobilePhone = userResponse.mobilePhone ?: "",
            isPhoneVerified = userResponse.isPhoneVerified,
            orderNotificationSMS = userResponse.orderNotificationSMS,
            isNewUserCreated = isNewUser(userResponse.isNewUserCreated)
        )
        val accessToken = AccessToken(loginResponse.accessToken)
        return LoggedUser(loggedUser, accessToken)
    }
}
