/*
 * Lets a component obtain its RegisterUser action through a function, postponing the Koin lookup
 * until the call.
 */
package com.renretix.auth

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.useraccount.v1.domain.actions.RegisterUser
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
* Actual provider that will retrieve the RegisterUser in the given Koin context
*/
class RegisterUserProvider(
        private val thisInject: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> DefinitionParameters)?) : () -> RegisterUser {

    /**
     * The ComponentCallbacks argument only locates the Koin container; the lookup key is
     * RegisterUser plus the optional qualifier.
     */
    override fun invoke(): RegisterUser =
            thisInject.getKoin().get(RegisterUser::class, qualifier, parameters)
}
