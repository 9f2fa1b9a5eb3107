/*
 * Looks up the login methods for an email, passing along the validation token saved by an earlier
 * phone check and the current country id.
 */
package com.renretix.useraccount.v2.domain.actions

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.useraccount.v2.domain.exceptions.ValidationTokenNotFoundException
import com.renretix.useraccount.v2.domain.model.LoginMethods
import com.renretix.useraccount.v2.domain.model.ValidationToken
import com.renretix.useraccount.v2.domain.repository.LoginMethodsRepository
import com.renretix.useraccount.v2.domain.repository.ValidationTokenRepository

import io.reactivex.Single

class FindLoginMethods(
    private val loginMethodsRepository: LoginMethodsRepository,
    private val validationTokenRepository: ValidationTokenRepository,
    private val locationDataRepository: LocationDataRepository,
) {
    /**
     * Throws ValidationTokenNotFoundException when no token has been stored, so a phone code must
     * be checked before this runs.
     */
    private fun findValidationToken(): ValidationToken =
        validationTokenRepository.find() ?: throw ValidationTokenNotFoundException()

    private fun getCountryId(): Long = locationDataRepository.getCountryId()

    /**
     * Token and country are read when invoke is called, not on subscription, so a missing token
     * throws straight from invoke instead of arriving as an error in the Single.
     */
    operator fun invoke(email: String): Single<LoginMethods> =
        loginMethodsRepository.findBy(email, findValidationToken(), getCountryId())
}
