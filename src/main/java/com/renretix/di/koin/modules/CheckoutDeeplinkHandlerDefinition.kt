package com.renretix.di.koin.modules

import com.renretix.checkout.fintech.delivery.deeplink.CheckoutDeeplinkHandler

/**
 * Takes no dependencies from the scope, so each factory resolution yields an independent handler.
 */
internal object CheckoutDeeplinkHandlerDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, CheckoutDeeplinkHandler> {
    override fun invoke(_this: org.koin.core.scope.Scope, useParameters: org.koin.core.parameter.DefinitionParameters): CheckoutDeeplinkHandler {
        return CheckoutDeeplinkHandler()
    }
}
