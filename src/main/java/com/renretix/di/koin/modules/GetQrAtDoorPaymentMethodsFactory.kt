/*
 * Creates GetQrAtDoorPaymentMethods by resolving its two dependencies from the Koin scope passed
 * to invoke. The definition parameters go unused.
 */
package com.renretix.di.koin.modules

import com.renretix.paymentmethods.domain.actions.GetQrAtDoorPaymentMethods
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetQrAtDoorPaymentMethodsFactory : (Scope,
                        DefinitionParameters) -> GetQrAtDoorPaymentMethods {
    /**
     * Each scope.get() infers its type from the named constructor parameter, and Koin throws if
     * the scope has no matching definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = GetQrAtDoorPaymentMethods(
            apiClient = scope.get(),
            locationRepository = scope.get()
    )
}
