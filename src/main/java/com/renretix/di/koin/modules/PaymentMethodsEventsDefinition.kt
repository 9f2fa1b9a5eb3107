/*
 * Koin definition callback that supplies PaymentMethodsEvents by constructing a new instance on
 * each run, with no dependencies from the scope.
 */
package com.renretix.di.koin.modules

import com.renretix.handlers.gtmtracking.events.PaymentMethodsEvents

internal object PaymentMethodsEventsDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PaymentMethodsEvents> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): PaymentMethodsEvents {
        return PaymentMethodsEvents()
    }
}
