/*
 * Supplies the DiscountManager interface to Koin by constructing DiscountManagerImpl from three
 * dependencies, each resolved from the scope by the type of the matching constructor parameter.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.accounting.DiscountManager
import com.renretix.presenters.checkout.accounting.DiscountManagerImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DiscountManagerFactory : Function2<Scope, DefinitionParameters, DiscountManager> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): DiscountManager {
        return DiscountManagerImpl(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
