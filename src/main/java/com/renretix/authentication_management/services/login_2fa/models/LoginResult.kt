package com.renretix.authentication_management.services.login_2fa.models

import com.renretix.authentication_management.services.commons.models.session.LoggedUser

/** A finished login ([loggedUser]) or the second factor it asks for ([loginBody]); one of the two is set. */
data class LoginResult(
    val loggedUser: LoggedUser?,
    val loginBody: TwoFactorLoginBody?,
)
