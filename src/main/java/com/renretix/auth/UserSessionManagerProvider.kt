/*
 * Turns the Koin lookup of a UserSessionManager into a callable, so the manager is fetched only
 * when something invokes it.
 */
package com.renretix.auth

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.managers.usersession.UserSessionManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
* Actual provider that will retrieve the UserSessionManager in the given Koin context
*/
class UserSessionManagerProvider(
        private val thisInject: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> DefinitionParameters)?) : () -> UserSessionManager {

    /**
     * Calling getKoin on thisInject picks the container; qualifier and parameters, both nullable,
     * are forwarded as given.
     */
    override fun invoke(): UserSessionManager =
            thisInject.getKoin().get(UserSessionManager::class, qualifier, parameters)
}
