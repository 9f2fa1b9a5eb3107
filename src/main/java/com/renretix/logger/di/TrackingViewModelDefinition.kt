/*
 * Koin definition function that builds the tracking view model from two dependencies in the
 * calling scope: event storage and a filter manager for EventTracking.
 */
package com.renretix.logger.di

import com.renretix.logger.businesslogic.entities.EventTracking
import com.renretix.logger.businesslogic.viewmodels.tracking.TrackingViewModel
import com.renretix.logger.businesslogic.viewmodels.tracking.TrackingViewModelImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object TrackingViewModelDefinition : Function2<Scope, DefinitionParameters, TrackingViewModel> {
    /**
     * The filter manager is looked up under a type qualifier made from EventTracking, while the
     * storage is resolved by its inferred parameter type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TrackingViewModel = TrackingViewModelImpl(
        eventDataTrackingStorage = scope.get(),
        filterManager = scope.get(named<EventTracking>()),
    )
}
