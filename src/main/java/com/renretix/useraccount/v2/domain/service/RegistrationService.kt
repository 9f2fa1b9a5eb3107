/*
 * Registers a user from a registration request and emits the resulting logged user through a
 * Single.
 */
package com.renretix.useraccount.v2.domain.service

import com.renretix.useraccount.v2.domain.actions.UserRegistration
import com.renretix.useraccount.v2.domain.model.LoggedUser
import io.reactivex.Single

interface RegistrationService {
    fun registerUser(registration: UserRegistration): Single<LoggedUser>
}
