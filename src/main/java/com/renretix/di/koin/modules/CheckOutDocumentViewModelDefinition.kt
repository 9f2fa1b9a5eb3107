/*
 * Builds CheckOutDocumentViewModel for Koin with the same three inputs as the billing view model:
 * the scope's Android context, the checkout state repository and the location data repository.
 */
package com.renretix.di.koin.modules

import com.renretix.di.ext.androidContext
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.presenters.checkout.document.CheckOutDocumentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckOutDocumentViewModelDefinition : Function2<Scope, DefinitionParameters, CheckOutDocumentViewModel> {
    /**
     * All inputs come from the scope and the definition parameters go unused; the argument
     * positions must match the constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckOutDocumentViewModel =
        CheckOutDocumentViewModel(
            scope.androidContext(),
            scope.get<CheckoutStateRepository>(),
            scope.get<LocationDataRepository>(),
        )
}
