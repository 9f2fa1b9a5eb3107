/*
 * Logs a user in through a social provider and accepts only SocialCredentials. Any other
 * credentials type fails at once with InvalidCredentialsException and never reaches the user
 * registry. Otherwise the optional onError callback is handed to the registry unchanged.
 */
package com.renretix.useraccount.v1.domain.actions

import com.renretix.models.errors.ConnectionError
import com.renretix.useraccount.v1.domain.model.Credentials
import com.renretix.useraccount.v1.domain.model.InvalidCredentialsException
import com.renretix.useraccount.v1.domain.model.SocialCredentials
import com.renretix.useraccount.v1.domain.model.SocialProvider
import com.renretix.useraccount.v1.domain.model.User
import com.renretix.useraccount.v1.domain.model.UserRegistry
import io.reactivex.Single

class LoginWithSocialProvider(private val userRegistry: UserRegistry) {

    operator fun invoke(
        credentials: Credentials,
        socialProvider: SocialProvider,
        onError: ((Throwable, ConnectionError?, Boolean) -> Unit)? = null
    ): Single<User> = when (credentials) {
        is SocialCredentials -> userRegistry.login(credentials, socialProvider, onError)
        else -> Single.error(InvalidCredentialsException())
    }
}
