/*
 * Checks a code sent to a phone, yielding a string, and sends codes by SMS or WhatsApp.
 */
package com.renretix.useraccount.v1.domain.model

import io.reactivex.Completable
import io.reactivex.Single

interface PhoneValidationService {

    fun check(phone: String, code: String): Single<String>

    fun sendViaSMS(phone: String): Completable

    fun sendViaWhatsApp(phone: String): Completable
}
