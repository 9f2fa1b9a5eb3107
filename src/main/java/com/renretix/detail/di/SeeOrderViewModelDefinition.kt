/*
 * Builds a SeeOrderViewModel from five Koin-resolved dependencies, fetching each into a typed
 * local first and then passing them to the constructor in a fixed order.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.repository.SeeOrderInformationRepository
import com.renretix.detail.businesslogic.tracking.manager.FreeDeliveryBarTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.ShelveDetailTrackingManager
import com.renretix.detail.businesslogic.viewmodel.SeeOrderViewModel
import com.renretix.models.cart.CartRepository
import com.renretix.models.checkout.CheckoutStateRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SeeOrderViewModelDefinition : Function2<Scope, DefinitionParameters, SeeOrderViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SeeOrderViewModel {
        // scope.get takes its requested type from the declared local type, so changing an
        // annotation changes which definition is looked up.
        val repository: CartRepository = scope.get()
        val seeOrderInformationRepository: SeeOrderInformationRepository = scope.get()
        val shelveDetailTrackingManager: ShelveDetailTrackingManager = scope.get()
        val checkoutStateRepository: CheckoutStateRepository = scope.get()
        val freeDeliveryBarTrackingManager: FreeDeliveryBarTrackingManager = scope.get()

        // This order must match the constructor's parameter order; all five types differ, so a
        // swap fails to compile.
        return SeeOrderViewModel(
            repository,
            seeOrderInformationRepository,
            shelveDetailTrackingManager,
            checkoutStateRepository,
            freeDeliveryBarTrackingManager
        )
    }
}
