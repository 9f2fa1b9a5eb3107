/*
 * Builds a ShopDemandViewModel from a shop data repository, a shop demand repository and a
 * tracking manager, each resolved from the Koin scope when invoke runs.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.repository.ShopDemandRepository
import com.renretix.detail.businesslogic.tracking.manager.GroceriesDetailTrackingManager
import com.renretix.detail.businesslogic.viewmodel.ShopDemandViewModel
import com.renretix.models.shop.repository.ShopDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShopDemandViewModelDefinition : Function2<Scope, DefinitionParameters, ShopDemandViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopDemandViewModel {
        // Whether each dependency is a shared or a fresh instance depends on how its type is
        // registered, not on this call.
        return ShopDemandViewModel(
            scope.get<ShopDataRepository>(),
            scope.get<ShopDemandRepository>(),
            scope.get<GroceriesDetailTrackingManager>()
        )
    }
}
