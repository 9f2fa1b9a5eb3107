/*
 * Builds a ShopDetailShelveViewModel by resolving nine dependencies from a Koin scope: shelf
 * section and extended shop detail repositories, ShelveDetailFwfManager and GenericFwfManager, two
 * tracking managers, an age validation data source, and the cart and one-click-to-add
 * repositories.
 */
package com.renretix.detail.di

import com.renretix.detail.businesslogic.manager.interfaces.GenericFwfManager
import com.renretix.detail.businesslogic.manager.interfaces.ShelveDetailFwfManager
import com.renretix.detail.businesslogic.repository.OneClickToAddRepository
import com.renretix.detail.businesslogic.repository.ShelveSectionsRepository
import com.renretix.detail.businesslogic.repository.ShopDetailExtendedRepository
import com.renretix.detail.businesslogic.tracking.manager.ShelveDetailTrackingManager
import com.renretix.detail.businesslogic.tracking.manager.TaggedProductLoadedTrackingManager
import com.renretix.detail.businesslogic.viewmodel.ShopDetailShelveViewModel
import com.renretix.models.agevalidation.AgeValidationDataSource
import com.renretix.models.cart.CartRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShopDetailShelveViewModelDefinition : Function2<Scope, DefinitionParameters, ShopDetailShelveViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopDetailShelveViewModel {
        // The two Fwf managers are requested by interface type, so the module must bind concrete
        // implementations to those interfaces or resolution throws when this view model is built.
        return ShopDetailShelveViewModel(
            scope.get<ShelveSectionsRepository>(),
            scope.get<ShopDetailExtendedRepository>(),
            scope.get<ShelveDetailFwfManager>(),
            scope.get<ShelveDetailTrackingManager>(),
            scope.get<TaggedProductLoadedTrackingManager>(),
            scope.get<AgeValidationDataSource>(),
            scope.get<CartRepository>(),
            scope.get<OneClickToAddRepository>(),
            scope.get<GenericFwfManager>()
        )
    }
}
