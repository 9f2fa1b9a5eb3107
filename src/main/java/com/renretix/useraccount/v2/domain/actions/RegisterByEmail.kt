/*
 * Registers a user by email: the form fields, the stored validation token and the current country
 * id go into a UserRegistration, which the registration service turns into a logged user, who is
 * then written to the session.
 */
package com.renretix.useraccount.v2.domain.actions

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.useraccount.v2.domain.exceptions.ValidationTokenNotFoundException
import com.renretix.useraccount.v2.domain.model.LoggedUser
import com.renretix.useraccount.v2.domain.repository.ValidationTokenRepository
import com.renretix.useraccount.v2.domain.service.RegistrationService
import com.renretix.useraccount.v2.domain.service.UserSessionUpdater

import io.reactivex.Single

class RegisterByEmail(
    private val locationDataRepository: LocationDataRepository,
    private val validationTokenRepository: ValidationTokenRepository,
    private val registrationService: RegistrationService,
    private val sessionUpdater: UserSessionUpdater,
) {
    operator fun invoke(email: String, name: String, lastName: String, password: String): Single<LoggedUser> = UserRegistration(
        email = email,
        name = name,
        lastName = lastName,
        validationToken = validationTokenRepository.find() ?: throw ValidationTokenNotFoundException(),
        countryId = locationDataRepository.getCountryId(),
        password = password,
    ).let(registrationService::registerUser).doOnSuccess {
        // Runs only on success, so a failed registration leaves the session untouched.
        sessionUpdater.update(it)
    }
}
