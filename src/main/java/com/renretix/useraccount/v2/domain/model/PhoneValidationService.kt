/*
 * Sends a verification code to a phone by SMS or WhatsApp.
 */
package com.renretix.useraccount.v2.domain.model

import io.reactivex.Completable
import io.reactivex.Single

interface PhoneValidationService {
    fun sendViaSMS(phone: String): Completable
    fun sendViaWhatsApp(phone: String): Completable

    /**
     * Exchanges phone and code for one ValidationToken, or emits an error.
     */
    fun check(phone: String, code: String): Single<ValidationToken>
}
