/*
 * Resolves a LoginApi lazily, producing the instance with a Koin get only when this function
 * object is invoked.
 */
package com.renretix.auth

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.useraccount.v1.infrastructure.device.service.LoginApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
* Actual provider that will retrieve the LoginApi in the given Koin context
*/
class LoginApiProvider(
        private val thisInject: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> DefinitionParameters)?) : () -> LoginApi {

    /**
     * Repeated calls perform repeated lookups, reusing the stored qualifier and parameters each
     * time.
     */
    override fun invoke(): LoginApi =
            thisInject.getKoin().get(LoginApi::class, qualifier, parameters)
}
