/*
 * Supplies a CheckoutDetailsViewManager to Koin with no dependencies; the scope and parameters go
 * unused.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.detail.CheckoutDetailsViewManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckoutDetailsViewManagerDefinition :
    Function2<Scope, DefinitionParameters, CheckoutDetailsViewManager> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckoutDetailsViewManager {
        // A new manager per invocation; sharing across injections is decided by the registration.
        return CheckoutDetailsViewManager()
    }

}
