/*
 * Asks the phone validation service to send a verification code to the phone by SMS; the
 * Completable reports only success or failure.
 */
package com.renretix.useraccount.v2.domain.actions

import com.renretix.useraccount.v2.domain.model.PhoneValidationService

import io.reactivex.Completable

class SendCodeViaSMS(private val phoneValidationService: PhoneValidationService) {
    operator fun invoke(phone: String): Completable = phoneValidationService.sendViaSMS(phone)
}
