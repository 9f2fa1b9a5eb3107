/*
 * Gives Koin a PriorityDeliveryViewModel made with its no-argument constructor, so creating it
 * needs nothing from the scope, and each invoke returns a new view model.
 */
package com.renretix.di.koin.modules

import com.renretix.presenters.checkout.recentlyordered.PriorityDeliveryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PriorityDeliveryViewModelFactory : Function2<Scope, DefinitionParameters, PriorityDeliveryViewModel> {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PriorityDeliveryViewModel {
        return PriorityDeliveryViewModel()
    }
}
