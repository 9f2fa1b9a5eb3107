/*
 * Links an email and password account to the current user: it reads the country id and a stored
 * validation token, asks the link service to link the credentials, and updates the user session
 * with the resulting logged user once the link succeeds.
 */
package com.renretix.useraccount.v2.domain.actions.linkaccount

import com.renretix.useraccount.v2.domain.exceptions.ValidationTokenNotFoundException
import com.renretix.useraccount.v2.domain.model.LoggedUser
import com.renretix.useraccount.v2.domain.model.PasswordCredentials
import com.renretix.useraccount.v2.domain.model.ValidationToken
import com.renretix.useraccount.v2.domain.repository.ValidationTokenRepository
import com.renretix.useraccount.v2.domain.service.CountryProvider
import com.renretix.useraccount.v2.domain.service.LinkAccountService
import com.renretix.useraccount.v2.domain.service.UserSessionUpdater
import io.reactivex.Single

class LinkPasswordAccount(
    private val linkAccountService: LinkAccountService,
    private val validationTokenRepository: ValidationTokenRepository,
    private val countryProvider: CountryProvider,
    private val sessionUpdater: UserSessionUpdater
) {

    operator fun invoke(email: String, pass: String): Single<LoggedUser> {
        val countryId = getCountryId()
        // The token is read when invoke is called, so a missing token throws right away, before
        // any Single is returned, rather than as an error signal.
        val validationToken = getValidationTokenOrThrowException()
        return linkAccountService.linkPasswordAccount(PasswordCredentials(email, pass), countryId, validationToken)
            .doOnSuccess(sessionUpdater::update)
    }

    private fun getCountryId() = countryProvider.getCountryId()

    private fun getValidationTokenOrThrowException(): ValidationToken {
        return validationTokenRepository.find() ?: throw ValidationTokenNotFoundException()
    }
}
