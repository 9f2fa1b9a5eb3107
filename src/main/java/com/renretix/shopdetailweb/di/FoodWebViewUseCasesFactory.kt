/*
 * Assembles FoodWebViewUseCases, a bundle of ten use cases, by resolving each one from the Koin
 * scope in turn. The arguments are positional, so they must keep the constructor's parameter
 * order. If any one of the ten is missing from the scope, building the whole bundle fails.
 */
package com.renretix.shopdetailweb.di

import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.CartHasProductsUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.ClearDataOfJoker
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.DeleteCartUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.FoodWebViewUseCases
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetMyOrderInformationUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.GetUrlUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.InitCartUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.InitShopUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.IsJokerAvailableUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.ListenCartItemChange
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.UpdateDeliveryTypeFromCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A function from the resolving scope and the definition parameters to a FoodWebViewUseCases.
 */
internal typealias FoodWebViewUseCasesDefinition = (@ParameterName(name = "scope") Scope, @ParameterName(name = "p") DefinitionParameters) -> FoodWebViewUseCases
/**
 * Definition parameters are ignored. Each scope.get follows the definition registered for its
 * type, so whether a use case is shared or built fresh depends on how that type is registered.
 */
internal val FoodWebViewUseCasesFactory: FoodWebViewUseCasesDefinition = { scope, _ ->
    FoodWebViewUseCases(scope.get<GetUrlUseCase>(), scope.get<InitShopUseCase>(), scope.get<ListenCartItemChange>(), scope.get<GetMyOrderInformationUseCase>(), scope.get<InitCartUseCase>(), scope.get<CartHasProductsUseCase>(), scope.get<DeleteCartUseCase>(), scope.get<UpdateDeliveryTypeFromCartUseCase>(), scope.get<IsJokerAvailableUseCase>(), scope.get<ClearDataOfJoker>())
}
