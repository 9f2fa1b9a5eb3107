/*
 * Supplies a Koin definition that builds a new GetQrAtDoorPaymentMethods from the scope's
 * ApiClient and LocationDataRepository. QrAtDoorViewModelDefinition resolves this type, so these
 * two must be registered for that view model too.
 */
package com.renretix.koin

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.paymentmethods.domain.actions.GetQrAtDoorPaymentMethods
import com.renretix.servicecore.internal.core.ApiClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object GetQrAtDoorPaymentMethodsDefinition : Function2<Scope, DefinitionParameters, GetQrAtDoorPaymentMethods> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetQrAtDoorPaymentMethods = GetQrAtDoorPaymentMethods(
        scope.get<ApiClient>(),
        scope.get<LocationDataRepository>()
    )
}
