/*
 * Creates the document view model for Koin from three inputs: the Android context that
 * androidContext derives from the scope, plus the checkout state and location repositories
 * resolved from the same scope.
 */
package com.renretix.koin

import com.renretix.di.ext.androidContext
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.presenters.checkout.document.CheckOutDocumentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutDocumentViewModelDefinition : Function2<Scope, DefinitionParameters, CheckOutDocumentViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckOutDocumentViewModel {
        // The arguments follow the billing definition's order: context, checkout state, then
        // location data. Definition parameters are ignored, so nothing per-instance can be passed
        // in.
        return (CheckOutDocumentViewModel(
            androidContext(scope),
            scope.get<CheckoutStateRepository>(),
            scope.get<LocationDataRepository>()
        ))
    }
}
