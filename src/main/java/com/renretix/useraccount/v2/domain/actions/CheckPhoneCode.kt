/*
 * Checks a code sent to a phone and keeps the resulting validation token in the token repository,
 * where later actions read it.
 */
package com.renretix.useraccount.v2.domain.actions

import com.renretix.useraccount.v2.domain.model.PhoneValidationService
import com.renretix.useraccount.v2.domain.model.ValidationToken
import com.renretix.useraccount.v2.domain.repository.ValidationTokenRepository

import io.reactivex.Single

class CheckPhoneCode(
    private val phoneValidationService: PhoneValidationService,
    private val validationTokenRepository: ValidationTokenRepository,
) {
    /**
     * The token is stored only when the check succeeds; an error passes downstream and nothing is
     * saved.
     */
    operator fun invoke(phone: String, code: String): Single<ValidationToken> =
        phoneValidationService.check(phone, code).doOnSuccess { token ->
            validationTokenRepository.put(token)
        }
}
