/*
 * Has the phone validation service send a verification code to the number by WhatsApp, completing
 * with no value.
 */
package com.renretix.useraccount.v1.domain.actions

import com.renretix.useraccount.v1.domain.model.PhoneValidationService
import io.reactivex.Completable

class SendCodeViaWhatsApp(private val phoneValidationService: PhoneValidationService) {

    operator fun invoke(phone: String): Completable = phoneValidationService.sendViaWhatsApp(phone)
}
