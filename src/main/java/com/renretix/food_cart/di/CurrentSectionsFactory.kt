/*
 * Creates GetCurrentSections for Koin, wiring it to the ShopDataRepository resolved from the
 * calling scope.
 */
package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.GetCurrentSections
import com.renretix.models.shop.repository.ShopDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CurrentSectionsFactory :
    Function2<Scope, DefinitionParameters, GetCurrentSections> {
    /**
     * Each call makes a new instance, and resolution fails if ShopDataRepository is missing from
     * the scope.
     */
    override fun invoke(scope: Scope, parameter: DefinitionParameters): GetCurrentSections =
        GetCurrentSections(
            scope.get<ShopDataRepository>(),
        )
}
