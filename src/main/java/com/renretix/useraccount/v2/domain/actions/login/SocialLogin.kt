/*
 * Logs a user in with a token from a social provider. It pairs the token with the current country
 * id, picks the Facebook or Google login call by social type, and sends the logged-in user to the
 * session updater once the returned Single succeeds. All the work before subscription, including
 * the country lookup and choosing the call, runs when invoke is called. Only the session update
 * waits for the login result.
 */
package com.renretix.useraccount.v2.domain.actions.login

import com.renretix.useraccount.v2.domain.model.LoggedUser
import com.renretix.useraccount.v2.domain.model.SocialCredentials
import com.renretix.useraccount.v2.domain.model.SocialType
import com.renretix.useraccount.v2.domain.service.CountryProvider
import com.renretix.useraccount.v2.domain.service.LoginService
import com.renretix.useraccount.v2.domain.service.UserSessionUpdater

import io.reactivex.Single

class SocialLogin(
    private val countryProvider: CountryProvider,
    private val loginService: LoginService,
    private val sessionUpdater: UserSessionUpdater
) {

    operator fun invoke(socialToken: String, socialType: SocialType): Single<LoggedUser> {
        // Credentials are built before the branch, so both providers receive the same token and
        // country id.
        val socialCredentials = createSocialCredentials(socialToken)
        val loginResult = findLoginService(socialType, socialCredentials)
        return loginResult.doOnSuccess { sessionUpdater.update(it) }
    }

    private fun createSocialCredentials(socialToken: String) = SocialCredentials(
        token = socialToken,
        countryId = getCountryId()
    )

    private fun getCountryId() = countryProvider.getCountryId()

    /**
     * This when is an expression with no else branch, so adding a SocialType value stops compiling
     * until a branch is added here.
     */
    private fun findLoginService(socialType: SocialType, socialCredentials: SocialCredentials): Single<LoggedUser> =
        when (socialType) {
            SocialType.FACEBOOK -> loginWithFacebook(socialCredentials)
            SocialType.GOOGLE -> loginWithGoogle(socialCredentials)
        }

    private fun loginWithGoogle(socialCredentials: SocialCredentials) =
        loginService.loginWithGoogle(socialCredentials)

    private fun loginWithFacebook(socialCredentials: SocialCredentials) =
        loginService.loginWithFacebook(socialCredentials)

}
