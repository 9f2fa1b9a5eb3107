/*
 * Builds the cart-has-products use case for Koin by looking up the cart repository in the given
 * scope and wrapping it in the implementation class.
 */
package com.renretix.shopdetailweb.di

import com.renretix.food_commons.services.repositories.CartFoodRepository
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.CartHasProductsUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.CartHasProductsUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Private to this file; its Function2 of Scope and DefinitionParameters type fits the shape of a
 * Koin definition function.
 */
private object CartHasProductsUseCaseFactory :
    Function2<Scope, DefinitionParameters, CartHasProductsUseCase> {
    /**
     * Each call constructs a new implementation, and the call fails if the scope has no cart
     * repository definition.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): CartHasProductsUseCase =
        CartHasProductsUseCaseImpl(scope.get<CartFoodRepository>())
}
