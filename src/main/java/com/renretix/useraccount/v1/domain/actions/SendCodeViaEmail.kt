/*
 * Has the email validation service send a verification code to the given address.
 */
package com.renretix.useraccount.v1.domain.actions

import com.renretix.useraccount.v1.domain.model.EmailValidationService
import io.reactivex.Single

class SendCodeViaEmail(private val emailValidationService: EmailValidationService) {

    operator fun invoke(email: String): Single<Any> = emailValidationService.send(email)
}
