/*
 * Koin definition function that builds the request view model from two dependencies in the calling
 * scope: event storage and a filter manager for EventRequest.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.entities.EventRequest
import com.renretix.logger.businesslogic.viewmodels.request.RequestViewModel
import com.renretix.logger.businesslogic.viewmodels.request.RequestViewModelImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RequestViewModelDefinition : Function2<Scope, DefinitionParameters, RequestViewModel> {
    /**
     * The filter manager is looked up under a type qualifier made from EventRequest, while the
     * storage is resolved by its inferred parameter type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RequestViewModel = RequestViewModelImpl(
        eventDataRequestStorage = scope.get(),
        filterManager = scope.get(named<EventRequest>()),
    )
}
