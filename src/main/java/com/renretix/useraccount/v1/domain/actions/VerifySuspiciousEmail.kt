/*
 * Wraps the auth repository's callback-based email check in a Completable. It completes only when
 * the response says the email is valid.
 */
package com.renretix.useraccount.v1.domain.actions

import com.renretix.useraccount.v1.domain.model.CannotVerifyEmailException
import com.renretix.useraccount.v1.infrastructure.repositories.AuthRepository
import io.reactivex.Completable

class VerifySuspiciousEmail(private val authRepository: AuthRepository) {

    operator fun invoke(email: String) = Completable.create { emitter ->
        authRepository.verifyEmail(
            email,
            { response ->
                if (response?.valid == true) {
                    emitter.onComplete()
                } else {
                    // A null response also fails here, and so does one whose valid flag is false
                    // or null. Both fail with CannotVerifyEmailException.
                    emitter.onError(CannotVerifyEmailException())
                }
            },
            { error, _, _ -> emitter.onError(error ?: CannotVerifyEmailException()) },
            null
        )
    }

}
