/*
 * Creates a GroceriesShopDetailViewModel for Koin, taking all eight dependencies from the scope
 * through unqualified lookups typed by each named argument.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.viewmodel.GroceriesShopDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GroceriesShopDetailViewModelDefinition : Function2<Scope, DefinitionParameters, GroceriesShopDetailViewModel> {
    /**
     * The parameters argument is unused; each scope.get call finds the single definition
     * registered for the inferred type and throws if none exists, failing the whole construction.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ) = GroceriesShopDetailViewModel(
        freeDeliveryBarManager = scope.get(),
        shopDetailShelveFlows = scope.get(),
        shopDataRepository = scope.get(),
        shopDemandRepository = scope.get(),
        shelveDetailTrackingManager = scope.get(),
        shopDetailTrackingManager = scope.get(),
        freeDeliveryBarTrackingManager = scope.get(),
        fwfExecutor = scope.get(),
    )
}
