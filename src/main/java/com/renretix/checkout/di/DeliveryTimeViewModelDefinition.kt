/*
 * Koin definition that builds a DeliveryTimeViewModel from the shop data, demand capacity and
 * checkout repositories bound in the requesting scope.
 */
package com.renretix.checkout.di

import com.renretix.checkout.businesslogic.viewmodels.DeliveryTimeViewModel
import com.renretix.checkout.services.repositories.CheckoutRepository
import com.renretix.models.demandcapacity.DemandCapacityRepository
import com.renretix.models.shop.repository.ShopDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeliveryTimeViewModelDefinition : Function2<Scope, DefinitionParameters, DeliveryTimeViewModel> {
    /**
     * The DemandCapacityRepository binding goes to capacityDataSource. The name shopdatarepository
     * must match the constructor parameter exactly, because named arguments are checked at compile
     * time.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): DeliveryTimeViewModel = DeliveryTimeViewModel(
        shopdatarepository = scope.get<ShopDataRepository>(),
        capacityDataSource = scope.get<DemandCapacityRepository>(),
        checkoutRepository = scope.get<CheckoutRepository>(),
    )
}
