/*
 * Koin definition that creates a CheckOutOrderWrapper with no dependencies; OrderBuilderFactory
 * and PaymentDataManagerFactory both resolve this type from the scope.
 */
package com.renretix.koin

import com.renretix.presenters.checkout.wrappers.CheckOutOrderWrapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutOrderWrapperFactory : Function2<Scope, DefinitionParameters, CheckOutOrderWrapper> {
    override fun invoke(scope: Scope, it: DefinitionParameters): CheckOutOrderWrapper {
        return CheckOutOrderWrapper()
    }
}
