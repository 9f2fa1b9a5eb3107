/*
 * Builds the GetCurrency use case for Koin on top of the location data repository.
 */
package com.renretix.groceries_shops_cart.di

import com.renretix.groceries_shops_cart.businesslogic.usecases.GetCurrency
import com.renretix.models.location.repositories.LocationDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetCurrencyFactory : Function2<Scope, DefinitionParameters, GetCurrency> {
    /**
     * Resolves the unqualified LocationDataRepository from the scope, so that repository must
     * already be registered or Koin throws.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetCurrency = GetCurrency(
        scope.get<LocationDataRepository>(
            qualifier = null,
            parameters = null,
        ),
    )
}
