/*
 * Builds the grouped FoodCartUseCases container for Koin by resolving nine separate use cases from
 * the caller's scope and handing them to a single constructor call. The container holds no logic
 * of its own here; it gathers instances that the scope's other definitions create.
 */
package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.usecases.foodcart.FoodCartUseCases
import com.renretix.food_cart.businesslogic.usecases.foodcart.GetCartProductUseCase
import com.renretix.food_cart.businesslogic.usecases.foodcart.GetCartProductsUseCase
import com.renretix.food_cart.businesslogic.usecases.foodcart.GetCartSummaryUseCase
import com.renretix.food_cart.businesslogic.usecases.foodcart.GetCurrencyUseCase
import com.renretix.food_cart.businesslogic.usecases.foodcart.GetCurrentShopUseCase
import com.renretix.food_cart.businesslogic.usecases.foodcart.GetPriceBoxInfoUseCase
import com.renretix.food_cart.businesslogic.usecases.foodcart.GetShopProductMaxQuantity
import com.renretix.food_cart.businesslogic.usecases.foodcart.RemoveCartItemUseCase
import com.renretix.food_cart.businesslogic.usecases.foodcart.UpdateProductUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory to create an instance of [FoodCartUseCases].
 *
 * This factory resolves all required nested use cases and injects them
 * into a grouped [FoodCartUseCases] container.
 */
internal object FoodCartUseCasesFactory : Function2<Scope, DefinitionParameters, FoodCartUseCases> {
    /**
     * The definition parameters are never read. Every dependency comes from scope, and resolution
     * fails with a Koin exception if any of the nine types has no definition visible from this
     * scope.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): FoodCartUseCases {
        // Arguments are passed by position, so they must follow the order of the FoodCartUseCases
        // constructor parameters.
        return FoodCartUseCases(
            scope.get<GetCurrencyUseCase>(),
            scope.get<GetCartProductsUseCase>(),
            scope.get<GetCartSummaryUseCase>(),
            scope.get<UpdateProductUseCase>(),
            scope.get<RemoveCartItemUseCase>(),
            scope.get<GetCurrentShopUseCase>(),
            scope.get<GetCartProductUseCase>(),
            scope.get<GetShopProductMaxQuantity>(),
            scope.get<GetPriceBoxInfoUseCase>()
        )
    }
}
