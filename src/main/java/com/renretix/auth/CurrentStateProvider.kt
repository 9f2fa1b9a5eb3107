/*
 * Gives callers a CurrentState through a function type, holding only the context and lookup
 * options until it is invoked.
 */
package com.renretix.auth

import android.content.ComponentCallbacks
import com.renretix.di.ext.getKoin
import com.renretix.models.models.shopping.CurrentState
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
* Actual provider that will retrieve the CurrentState in the given Koin context
*/
class CurrentStateProvider(
        private val thisInject: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> DefinitionParameters)?) : () -> CurrentState {

    /**
     * The parameter factory is handed to Koin rather than called here, so Koin decides when it
     * runs.
     */
    override fun invoke(): CurrentState =
            thisInject.getKoin().get(CurrentState::class, qualifier, parameters)
}
