package com.renretix.shopdetailweb.di

import com.renretix.cart_client.presentation.CartEventFlow
import com.renretix.cart_client.presentation.FoodCartClient
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.UpdateDeliveryTypeFromCartUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.UpdateDeliveryTypeFromCartUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for UpdateDeliveryTypeFromCartUseCase. It is backed by the food cart client and the cart event flow,
 * and its parameters are ignored.
 */
private object UpdateDeliveryTypeFromCartUseCaseFactory :
    Function2<Scope, DefinitionParameters, UpdateDeliveryTypeFromCartUseCase> {
    /**
     * Both are looked up on each invocation, so no instance is cached by this factory
     * itself.
     */
    override fun invoke(
        scope: Scope,
        p: DefinitionParameters
    ): UpdateDeliveryTypeFromCartUseCase = UpdateDeliveryTypeFromCartUseCaseImpl(scope.get<FoodCartClient>(), scope.get<CartEventFlow>())
}
