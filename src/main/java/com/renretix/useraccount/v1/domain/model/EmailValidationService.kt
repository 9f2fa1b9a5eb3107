/*
 * Checks an email code for user metadata, or sends a code.
 */
package com.renretix.useraccount.v1.domain.model

import io.reactivex.Single

interface EmailValidationService {

    fun check(code: String): Single<UserMetadata>

    fun send(email: String): Single<Any>
}
