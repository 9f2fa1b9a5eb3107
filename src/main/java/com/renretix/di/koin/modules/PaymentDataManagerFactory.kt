/*
 * Builds a PaymentDataManager for Koin from two dependencies resolved from the scope by
 * constructor parameter type, producing a new manager on each invoke.
 */
package com.renretix.di.koin.modules

import com.renretix.paymentmethods.PaymentDataManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentDataManagerFactory : Function2<Scope, DefinitionParameters, PaymentDataManager> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PaymentDataManager {
        return PaymentDataManager(
            scope.get(),
            scope.get(),
        )
    }
}
