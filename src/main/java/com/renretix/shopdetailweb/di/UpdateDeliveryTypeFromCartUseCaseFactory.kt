/*
 * Builds the use case that updates the delivery type from the cart, passing it the cart repository
 * resolved from the Koin scope.
 */
package com.renretix.shopdetailweb.di

import com.renretix.food_commons.services.repositories.CartFoodRepository
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.UpdateDeliveryTypeFromCartUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.UpdateDeliveryTypeFromCartUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object UpdateDeliveryTypeFromCartUseCaseFactory :
    Function2<Scope, DefinitionParameters, UpdateDeliveryTypeFromCartUseCase> {
    /**
     * Each invocation constructs a new implementation around the scope's cart repository instance.
     * Resolution fails if no such definition is registered.
     */
    override fun invoke(
        scope: Scope,
        p: DefinitionParameters
    ): UpdateDeliveryTypeFromCartUseCase = UpdateDeliveryTypeFromCartUseCaseImpl(scope.get<CartFoodRepository>())
}
