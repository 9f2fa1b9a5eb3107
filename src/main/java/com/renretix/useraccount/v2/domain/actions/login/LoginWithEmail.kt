/*
 * Logs a user in with email and password: it reads the current country id, packs it with both
 * values into email credentials for the login service, and passes the login result to the session
 * updater.
 */
package com.renretix.useraccount.v2.domain.actions.login

import com.renretix.useraccount.v2.domain.model.EmailCredentials
import com.renretix.useraccount.v2.domain.service.CountryProvider
import com.renretix.useraccount.v2.domain.service.LoginService
import com.renretix.useraccount.v2.domain.service.UserSessionUpdater

class LoginWithEmail(
    private val loginService: LoginService,
    private val sessionUpdater: UserSessionUpdater,
    private val countryProvider: CountryProvider
) {

    /**
     * The country id is read when invoke is called, before the login stream is subscribed. The
     * session update runs only when that stream emits success, so a failed login leaves the
     * session unchanged.
     */
    operator fun invoke(email: String, password: String) =
        countryProvider.getCountryId()
            .let { countryId ->
                loginService.loginWithEmail(
                    EmailCredentials(
                        email = email,
                        password = password,
                        countryId = countryId
                    )
                )
            }
            .doOnSuccess { sessionUpdater.update(it) }

}
