package com.renretix.food_cart.di

import com.renretix.food_cart.businesslogic.usecases.foodoneclicktoadd.GetCartGuid
import com.renretix.cart_client.presentation.CartEventFlow
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory for GetCartGuid; the CartEventFlow must be registered in this scope or
 * resolution throws.
 */
internal object CartGuidFactory :
    Function2<Scope, DefinitionParameters, GetCartGuid> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): GetCartGuid =
        GetCartGuid(
            scope.get<CartEventFlow>(),
        )
}
