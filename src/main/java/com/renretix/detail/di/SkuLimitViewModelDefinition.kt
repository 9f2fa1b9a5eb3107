/*
 * Builds a SkuLimitViewModel from the cart repository plus the GetProductQuantity and FindShopById
 * use cases, all resolved from the Koin scope on each call to invoke.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.usecases.FindShopById
import com.renretix.detail.businesslogic.usecases.GetProductQuantity
import com.renretix.detail.businesslogic.viewmodel.SkuLimitViewModel
import com.renretix.models.cart.CartRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SkuLimitViewModelDefinition : Function2<Scope, DefinitionParameters, SkuLimitViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SkuLimitViewModel {
        return SkuLimitViewModel(
            scope.get<CartRepository>(),
            scope.get<GetProductQuantity>(),
            scope.get<FindShopById>()
        )
    }
}
