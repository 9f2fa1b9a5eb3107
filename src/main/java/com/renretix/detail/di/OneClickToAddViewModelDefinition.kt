/*
 * Builds a OneClickToAddViewModel by resolving twelve collaborators from a Koin scope: use cases
 * for adding, deleting, counting products and finding shops, the cart, groceries cart and checkout
 * repositories, and tracking hooks. The object implements Function2 over Scope and
 * DefinitionParameters, the same shape Koin uses for a definition, so a module can hand it over
 * directly.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.repository.OneClickToAddRepository
import com.renretix.detail.businesslogic.tracking.manager.OneClickTrackingManager
import com.renretix.detail.businesslogic.usecases.AddProductUseCase
import com.renretix.detail.businesslogic.usecases.DeleteItemFromCartCase
import com.renretix.detail.businesslogic.usecases.FindShopById
import com.renretix.detail.businesslogic.usecases.GetCartStateUseCase
import com.renretix.detail.businesslogic.usecases.GetProductQuantity
import com.renretix.detail.businesslogic.usecases.TrackRealStockShown
import com.renretix.detail.businesslogic.usecases.TrackToastShown
import com.renretix.detail.businesslogic.viewmodel.OneClickToAddViewModel
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.models.cart.CartRepository
import com.renretix.models.checkout.CheckoutStateRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OneClickToAddViewModelDefinition : Function2<Scope, DefinitionParameters, OneClickToAddViewModel> {
    /**
     * Each scope.get call throws if no definition for that type is reachable from the scope, so
     * every listed type must be registered before this view model is requested.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OneClickToAddViewModel {
        return OneClickToAddViewModel(
            scope.get<AddProductUseCase>(),
            scope.get<GetProductQuantity>(),
            scope.get<OneClickToAddRepository>(),
            scope.get<GetCartStateUseCase>(),
            scope.get<DeleteItemFromCartCase>(),
            scope.get<CartRepository>(),
            scope.get<OneClickTrackingManager>(),
            scope.get<FindShopById>(),
            scope.get<CheckoutStateRepository>(),
            scope.get<GroceriesCartRepository>(),
            scope.get<TrackRealStockShown>(),
            scope.get<TrackToastShown>()
        )
    }
}
