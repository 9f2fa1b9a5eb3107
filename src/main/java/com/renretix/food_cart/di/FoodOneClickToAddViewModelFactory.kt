/*
 * Builds a FoodOneClickToAddViewModel by resolving its four collaborators from the Koin scope it
 * is given. As a function-typed object, it can be passed wherever Koin takes a definition lambda.
 */
package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.tracking.manager.OneClickToAddTrackingManger
import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.AddItemToCartUseCase
import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.GetCurrentShop
import com.renretix.food_cart.businesslogic.viewmodels.FoodOneClickToAddViewModel
import com.renretix.food_cart.services.repositories.GetCartProductsQuantity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FoodOneClickToAddViewModelFactory : (Scope, DefinitionParameters) -> FoodOneClickToAddViewModel {
    /**
     * The arguments are positional, so their order must follow the ViewModel constructor. Koin
     * throws if any of these types has no definition in the scope.
     */
    override operator fun invoke(
        scope: Scope,
        parameterHolder: DefinitionParameters
    ) = FoodOneClickToAddViewModel(
        scope.get<AddItemToCartUseCase>(),
        scope.get<GetCurrentShop>(),
        scope.get<GetCartProductsQuantity>(),
        scope.get<OneClickToAddTrackingManger>(),
    )
}
