/*
 * Builds a CardFormErrorCounter for Koin with its no-argument constructor, so neither the scope
 * nor the definition parameters are read.
 */
package com.renretix.koin

import com.renretix.checkout.cardform.tracking.CardFormErrorCounter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CardFormErrorCounterDefinition : Function2<Scope, DefinitionParameters, CardFormErrorCounter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CardFormErrorCounter {
        // Each invocation constructs a new counter; whether callers share one depends on how this
        // definition is registered.
        return (CardFormErrorCounter())
    }
}
