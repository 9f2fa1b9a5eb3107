/*
 * Contract for logging in and registering users, each emitting one User through a Single, with an
 * optional callback that receives a Throwable, a ConnectionError and a flag.
 */
package com.renretix.useraccount.v1.domain.model

import com.renretix.models.errors.ConnectionError

import io.reactivex.Single

interface UserRegistry {

    fun login(credentials: Credentials, socialProvider: SocialProvider, onError: ((Throwable, ConnectionError, Boolean) -> Unit)? = null): Single<User>

    fun registerUser(user: User, credentials: ClassicCredentials, emailVerifiedByCode: Boolean, onError: ((Throwable, ConnectionError, Boolean) -> Unit)? = null): Single<User>
}
