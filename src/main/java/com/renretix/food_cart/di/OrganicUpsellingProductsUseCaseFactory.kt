/*
 * Supplies Koin with GetOrganicUpsellingProductsUseCase, whose only dependency is an
 * OrganicUpSellingManager taken from the scope.
 */
package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.managers.OrganicUpSellingManager
import com.renretix.food_cart.businesslogic.usecases.upselling.GetOrganicUpsellingProductsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implementing Function2 of Scope and DefinitionParameters lets this object stand in for a
 * definition lambda in a Koin module.
 */
internal object OrganicUpsellingProductsUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetOrganicUpsellingProductsUseCase> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): GetOrganicUpsellingProductsUseCase =
        GetOrganicUpsellingProductsUseCase(
            scope.get<OrganicUpSellingManager>(),
        )
}
