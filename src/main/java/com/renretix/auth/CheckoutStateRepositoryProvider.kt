/*
 * Acts as a zero-argument function yielding a CheckoutStateRepository, so callers can put off the
 * dependency lookup until they invoke it.
 */
package com.renretix.auth

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.models.checkout.CheckoutStateRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
* Actual provider that will retrieve the CheckoutStateRepository in the given Koin context
*/
class CheckoutStateRepositoryProvider(
        private val thisInject: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> DefinitionParameters)?) : () -> CheckoutStateRepository {

    /**
     * Each call resolves the repository through the Koin container reached from thisInject, and
     * passes qualifier and parameters through unchanged; either may be null.
     */
    override fun invoke(): CheckoutStateRepository =
            thisInject.getKoin().get(CheckoutStateRepository::class, qualifier, parameters)
}
