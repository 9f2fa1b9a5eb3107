/*
 * Supplies the IsNewAddedCardValid action to Koin, built from an ApiClient and a
 * LocationDataRepository that are both resolved from the calling scope.
 */
package com.renretix.koin

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.paymentmethods.domain.actions.IsNewAddedCardValid
import com.renretix.servicecore.internal.core.ApiClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IsNewAddedCardValidDefinition : Function2<Scope, DefinitionParameters, IsNewAddedCardValid> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): IsNewAddedCardValid {
        // The order is the API client first, then the location repository. Definition parameters
        // are never consulted.
        return IsNewAddedCardValid(
            scope.get<ApiClient>(),
            scope.get<LocationDataRepository>()
        )
    }
}
