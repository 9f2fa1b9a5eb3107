/*
 * Builds the groceries detail tracking manager from three collaborators resolved from the Koin
 * scope: shop data, checkout state and a legacy tracking data solver. The parameters are ignored.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.manager.interfaces.LegacyShopDetailTrackingDataSolver
import com.renretix.detail.businesslogic.tracking.manager.GroceriesDetailTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.GroceriesDetailTrackingManagerImpl
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.shop.repository.ShopDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GroceriesDetailTrackingManagerFactory : (Scope, DefinitionParameters) -> GroceriesDetailTrackingManager {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): GroceriesDetailTrackingManager {
        // Each scope.get resolves by type when the manager is requested, so a missing binding for
        // any of these three throws here, not when the module is loaded.
        return GroceriesDetailTrackingManagerImpl(
            scope.get<ShopDataRepository>(),
            scope.get<CheckoutStateRepository>(),
            scope.get<LegacyShopDetailTrackingDataSolver>(),
        )
    }
}
