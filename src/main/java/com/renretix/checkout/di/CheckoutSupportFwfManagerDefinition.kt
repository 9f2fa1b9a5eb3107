/*
 * Acts as a Koin factory that wires the checkout feature-flag manager from its repository and
 * executor, both resolved from the calling scope.
 */
package com.renretix.checkout.di

import com.renretix.checkout.services.repositories.CheckoutFwfManagerImpl
import com.renretix.checkout.services.repositories.CheckoutFwfRepository
import com.renretix.checkout.services.repositories.CheckoutSupportFwfManager
import com.renretix.fwf.businesslogic.executor.FwfExecutor

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckoutSupportFwfManagerDefinition : Function2<Scope, DefinitionParameters, CheckoutSupportFwfManager> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckoutSupportFwfManager {
        // The implementation class is returned under the manager interface type, so callers asking
        // for that interface receive this instance.
        return CheckoutFwfManagerImpl(
            scope.get<CheckoutFwfRepository>(),
            scope.get<FwfExecutor>(),
        )
    }
}
