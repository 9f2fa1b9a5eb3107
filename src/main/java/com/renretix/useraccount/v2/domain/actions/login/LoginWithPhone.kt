/*
 * Logs a user in by phone using a validation token stored earlier, not a password. It looks up the
 * token, sends it with the given country id to the login service, updates the session with the
 * full login result, and returns only the user part.
 */
package com.renretix.useraccount.v2.domain.actions.login

import com.renretix.useraccount.v2.domain.exceptions.ValidationTokenNotFoundException
import com.renretix.useraccount.v2.domain.model.CountryId
import com.renretix.useraccount.v2.domain.model.PhoneCredentials
import com.renretix.useraccount.v2.domain.repository.ValidationTokenRepository
import com.renretix.useraccount.v2.domain.service.LoginService
import com.renretix.useraccount.v2.domain.service.UserSessionUpdater

class LoginWithPhone(
    private val loginService: LoginService,
    private val validationTokenRepository: ValidationTokenRepository,
    private val userSessionUpdater: UserSessionUpdater
) {
    /**
     * The token lookup happens at call time. A missing token throws
     * ValidationTokenNotFoundException right away instead of returning a failing stream. The
     * session updater sees the whole result, while callers get only its user.
     */
    operator fun invoke(countryId: Long) = findToken()?.let { token ->
        loginService.loginWithPhone(
            PhoneCredentials(
                token = token,
                countryId = CountryId(countryId)
            )
        )
            .doOnSuccess { userSessionUpdater.update(it) }
            .map { it.user }
    } ?: throw ValidationTokenNotFoundException()

    private fun findToken() = validationTokenRepository.find()

}
