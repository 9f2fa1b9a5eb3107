/*
 * Supplies Koin with a GetRecommendedProducts use case that depends on the recommended products
 * repository rather than on the cart list repository.
 */
package com.renretix.groceries_shops_cart.di

import com.renretix.groceries_shops_cart.businesslogic.usecases.GetRecommendedProducts
import com.renretix.groceries_shops_cart.services.repositories.RecommendedProductsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetRecommendedProductsFactory : Function2<Scope, DefinitionParameters, GetRecommendedProducts> {
    /**
     * Resolves the unqualified RecommendedProductsRepository from the scope, so it must already be
     * registered or Koin throws.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetRecommendedProducts = GetRecommendedProducts(
        scope.get<RecommendedProductsRepository>(
            qualifier = null,
            parameters = null,
        ),
    )
}
