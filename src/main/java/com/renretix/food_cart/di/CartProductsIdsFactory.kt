/*
 * Supplies Koin with a GetCartProductsIds built over the CartFoodRepository resolved from the same
 * scope.
 */
package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.usecases.upselling.GetCartProductsIds
import com.renretix.food_commons.services.repositories.CartFoodRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CartProductsIdsFactory :
    Function2<Scope, DefinitionParameters, GetCartProductsIds> {
    /**
     * Resolution throws if no CartFoodRepository is registered in the scope, and the passed
     * parameters go unused.
     */
    override fun invoke(scope: Scope, parameter: DefinitionParameters): GetCartProductsIds =
        GetCartProductsIds(
            scope.get<CartFoodRepository>(),
        )
}
