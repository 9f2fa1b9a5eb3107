/*
 * Creates an UpsellingCartViewModel from eight use cases fetched from the given Koin scope, and
 * serves as a definition function Koin can call. Every type it asks for is registered as a factory
 * in UseCaseModuleBlock, so each ViewModel built this way gets fresh use-case instances.
 */
package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.GetCartGuid
import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.GetCurrentSections
import com.renretix.food_cart.businesslogic.usecases.upselling.GetCartProductsIds
import com.renretix.food_cart.businesslogic.usecases.upselling.GetCrossSellingProducts
import com.renretix.food_cart.businesslogic.usecases.upselling.GetCurrentShopId
import com.renretix.food_cart.businesslogic.usecases.upselling.GetOrganicUpsellingProductsUseCase
import com.renretix.food_cart.businesslogic.usecases.upselling.GetUpsellingFlag
import com.renretix.food_cart.businesslogic.usecases.upselling.GetUpsellingProductLegacy
import com.renretix.food_cart.businesslogic.viewmodels.UpsellingCartViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpsellingCartViewModelFactory : (Scope, DefinitionParameters) -> UpsellingCartViewModel {
    /**
     * Lookup happens only when this runs, so a type missing from the scope fails when the
     * ViewModel is created, not when the module loads. The positional order below must match the
     * constructor's parameter order.
     */
    override operator fun invoke(
        scope: Scope,
        parameterHolder: DefinitionParameters
    ) = UpsellingCartViewModel(
        scope.get<GetUpsellingFlag>(),
        scope.get<GetUpsellingProductLegacy>(),
        scope.get<GetOrganicUpsellingProductsUseCase>(),
        scope.get<GetCurrentShopId>(),
        scope.get<GetCartProductsIds>(),
        scope.get<GetCartGuid>(),
        scope.get<GetCurrentSections>(),
        scope.get<GetCrossSellingProducts>()
    )
}
