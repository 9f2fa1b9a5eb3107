/*
 * Builds a BestSellerCarouselViewModel from six dependencies resolved out of a Koin scope. The
 * named object's invoke has the same shape as a Koin definition lambda (Scope plus
 * DefinitionParameters to instance), so a module can register it in place of one.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.datasource.SuggestionsDataSource
import com.renretix.detail.businesslogic.tracking.manager.BestSellerCarouselTrackingManager
import com.renretix.detail.views.viewmodel.BestSellerCarouselViewModel
import com.renretix.detail.views.viewmodel.BestSellerFwfManager
import com.renretix.models.cart.CartRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.shop.repository.ShopDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BestSellerCarouselViewModelDefinition : Function2<Scope, DefinitionParameters, BestSellerCarouselViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BestSellerCarouselViewModel {
        // Arguments are positional and every type differs, so a mismatch with the constructor's
        // parameter order fails at compile time rather than wiring the wrong object.
        return BestSellerCarouselViewModel(
            scope.get<ShopDataRepository>(),
            scope.get<CartRepository>(),
            scope.get<LocationDataRepository>(),
            scope.get<BestSellerCarouselTrackingManager>(),
            scope.get<BestSellerFwfManager>(),
            scope.get<SuggestionsDataSource>()
        )
    }
}
