/*
 * Supplies Koin with a GetBrandCampaign use case that is built on the cart list repository.
 */
package com.renretix.groceries_shops_cart.di

import com.renretix.groceries_shops_cart.businesslogic.usecases.GetBrandCampaign
import com.renretix.groceries_shops_cart.services.repositories.CartListRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetBrandCampaignFactory : Function2<Scope, DefinitionParameters, GetBrandCampaign> {
    /**
     * Looks up the unqualified CartListRepository binding in the calling scope; that binding must
     * already be registered, or Koin throws.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetBrandCampaign = GetBrandCampaign(
        scope.get<CartListRepository>(
            qualifier = null,
            parameters = null,
        ),
    )
}
