/*
 * Builds GetProductQuantity for Koin from a GroceriesCartRepository, a type imported from the
 * groceries_and_shops_commons package rather than from this detail package.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.usecases.GetProductQuantity
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetProductQuantityFactory : Function2<Scope, DefinitionParameters, GetProductQuantity> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): GetProductQuantity {
        // The lookup is by type only, with no qualifier and no parameters.
        return GetProductQuantity(groceriesCartRepository = scope.get<GroceriesCartRepository>(parameters = null, qualifier = null))
    }
}
