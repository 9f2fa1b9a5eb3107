/*
 * Registers a user through the user registry and accepts only ClassicCredentials. Any other
 * credentials type returns a Single that errors with InvalidCredentialsException and never reaches
 * the registry.
 */
package com.renretix.useraccount.v1.domain.actions

import com.renretix.models.errors.ConnectionError
import com.renretix.useraccount.v1.domain.model.ClassicCredentials
import com.renretix.useraccount.v1.domain.model.Credentials
import com.renretix.useraccount.v1.domain.model.InvalidCredentialsException
import com.renretix.useraccount.v1.domain.model.User
import com.renretix.useraccount.v1.domain.model.UserRegistry
import io.reactivex.Single

class RegisterUser(private val userRegistry: UserRegistry) {

    /**
     * This short form treats the email as not verified by code and passes no error callback.
     */
    operator fun invoke(user: User, credentials: Credentials): Single<User> =
        invoke(user, credentials, false, null)

    operator fun invoke(
        user: User,
        credentials: Credentials,
        emailVerifiedByCode: Boolean,
        error: ((Throwable, ConnectionError?, Boolean) -> Unit)? = null
    ): Single<User> = when (credentials) {
        is ClassicCredentials -> userRegistry.registerUser(user, credentials, emailVerifiedByCode, error)
        else -> Single.error(InvalidCredentialsException())
    }
}
