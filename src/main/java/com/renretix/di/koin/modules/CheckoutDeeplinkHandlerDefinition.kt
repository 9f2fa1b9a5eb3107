package com.renretix.di.koin.modules

import com.renretix.checkout.deeplinks.CheckoutDeeplinkHandler

/**
 * Each factory resolution yields a new handler on the scope's checkout state, flags and session.
 */
internal object CheckoutDeeplinkHandlerDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CheckoutDeeplinkHandler> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters): CheckoutDeeplinkHandler {
        return CheckoutDeeplinkHandler(scope.get(), scope.get(), scope.get())
    }
}
