/*
 * Hands out the VerifySuspiciousEmail action through a zero-argument function, resolving it from
 * Koin at call time.
 */
package com.renretix.auth

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.useraccount.v1.domain.actions.VerifySuspiciousEmail
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
* Actual provider that will retrieve the VerifySuspiciousEmail in the given Koin context
*/
class VerifySuspiciousEmailProvider(
        private val thisInject: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> DefinitionParameters)?) : () -> VerifySuspiciousEmail {

    /**
     * Nothing is cached, so each call repeats the get; a null parameters factory means no
     * definition parameters are supplied.
     */
    override fun invoke(): VerifySuspiciousEmail =
            thisInject.getKoin().get(VerifySuspiciousEmail::class, qualifier, parameters)
}
