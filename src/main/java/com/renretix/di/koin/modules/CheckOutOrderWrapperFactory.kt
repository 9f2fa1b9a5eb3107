/*
 * Gives Koin a CheckOutOrderWrapper made with its no-argument constructor, so nothing is resolved
 * from the scope and each invoke returns a new object.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.wrappers.CheckOutOrderWrapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutOrderWrapperFactory : Function2<Scope, DefinitionParameters, CheckOutOrderWrapper> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): CheckOutOrderWrapper {
        return CheckOutOrderWrapper()
    }
}
