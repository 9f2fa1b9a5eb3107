/*
 * Lets Koin provide GetCrossSellingProducts, backed by GetCrossSellingProductsImpl over the
 * scope's UpsellingRepository.
 */
package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.usecases.upselling.GetCrossSellingProducts
import com.renretix.food_cart.businesslogic.usecases.upselling.GetCrossSellingProductsImpl
import com.renretix.food_cart.services.repositories.UpsellingRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The declared result type is the interface, so consumers depend on GetCrossSellingProducts rather
 * than on the implementation class.
 */
internal object CrossSellingProductsFactory :
    Function2<Scope, DefinitionParameters, GetCrossSellingProducts> {
    /**
     * Any passed parameters are ignored.
     */
    override fun invoke(scope: Scope, parameter: DefinitionParameters): GetCrossSellingProducts =
        GetCrossSellingProductsImpl(
            scope.get<UpsellingRepository>(),
        )
}
