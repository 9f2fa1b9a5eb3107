/*
 * Sends a phone verification code through WhatsApp using the validation service; the Completable
 * reports only success or failure.
 */
package com.renretix.useraccount.v2.domain.actions

import com.renretix.useraccount.v2.domain.model.PhoneValidationService

import io.reactivex.Completable

class SendCodeViaWhatsApp(private val phoneValidationService: PhoneValidationService) {
    operator fun invoke(phone: String): Completable = phoneValidationService.sendViaWhatsApp(phone)
}
