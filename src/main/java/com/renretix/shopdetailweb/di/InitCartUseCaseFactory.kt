/*
 * Provides the init-cart use case to Koin by wrapping the cart repository resolved from the
 * requesting scope.
 */
package com.renretix.shopdetailweb.di

import com.renretix.food_commons.services.repositories.CartFoodRepository
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.InitCartUseCase
import com.renretix.shopdetailweb.businesslogic.viewmodels.usecases.InitCartUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

private object InitCartUseCaseFactory : Function2<Scope, DefinitionParameters, InitCartUseCase> {
    /**
     * A fresh implementation is made on each call, while the repository is whatever instance the
     * scope returns.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): InitCartUseCase =
        InitCartUseCaseImpl(scope.get<CartFoodRepository>())
}
