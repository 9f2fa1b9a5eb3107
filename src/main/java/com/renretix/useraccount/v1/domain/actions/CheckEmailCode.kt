/*
 * Checks an emailed verification code by passing it straight to the email validation service,
 * which returns the user's metadata as a Single.
 */
package com.renretix.useraccount.v1.domain.actions

import com.renretix.useraccount.v1.domain.model.EmailValidationService
import com.renretix.useraccount.v1.domain.model.UserMetadata
import io.reactivex.Single

class CheckEmailCode(private val emailValidationService: EmailValidationService) {

    operator fun invoke(code: String): Single<UserMetadata> = emailValidationService.check(code)
}
