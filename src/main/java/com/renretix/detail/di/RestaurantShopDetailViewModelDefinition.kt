/*
 * Builds a RestaurantShopDetailViewModel for Koin from five scope lookups, one per named
 * constructor argument, whose types drive resolution.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.viewmodel.RestaurantShopDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RestaurantShopDetailViewModelDefinition : Function2<Scope, DefinitionParameters, RestaurantShopDetailViewModel> {
    /**
     * Parameters passed at injection time are ignored; a lookup with no matching definition throws
     * while the view model is created.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = RestaurantShopDetailViewModel(
        getCartStateUseCase = scope.get(),
        tackAddToCartUseCase = scope.get(),
        oneClickManager = scope.get(),
        addBookmarkItemUseCase = scope.get(),
        deleteBookmarkItemUseCase = scope.get(),
    )
}
