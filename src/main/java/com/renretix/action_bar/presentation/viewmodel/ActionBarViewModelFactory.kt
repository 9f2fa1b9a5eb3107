/*
 * Creates ActionBarViewModel through a ViewModelProvider.Factory and wires its dependencies by
 * hand, not through constructor injection. Each initializer run reads the Application from the
 * creation extras and asks its ActionBarDependencies entry point for the location provider,
 * analytics handler, flag service and feature flag provider. It then builds the domain objects and
 * passes them into the view model.
 */
package com.renretix.action_bar.presentation.viewmodel

import com.renretix.action_bar.di.ActionBarDependencies
import com.renretix.action_bar.domain.AndroidGeoLocationRepository
import com.renretix.action_bar.domain.DeliveryAddressUICaseImpl
import com.renretix.action_bar.domain.GetToolbarStateFeatureFlagUseCase
import com.renretix.action_bar.domain.addresses.ConsolidateAddressesUseCaseImpl
import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import dagger.hilt.EntryPoints

@Keep
class ActionBarViewModelFactory {
    companion object {
        /**
         * Exposed as one shared factory object, but the initializer block runs again for each view
         * model the provider creates, so each view model gets its own repository and use case
         * instances.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // The creation extras must carry the application under APPLICATION_KEY, because
                // every dependency lookup below goes through this Application.
                val application = get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY)
                // One repository instance is shared by the use case and the view model
                val geoLocationRepository = AndroidGeoLocationRepository(
                    EntryPoints.get(application, ActionBarDependencies::class.java).locationProvider()
                )

                // The entry point is looked up again for each dependency, so this call has four
                // separate EntryPoints.get lookups.
                ActionBarViewModel(
                    analyticsHandler = EntryPoints.get(application, ActionBarDependencies::class.java).analyticsHandler(),
                    deliveryAddressUICaseImpl = DeliveryAddressUICaseImpl(
                        geoLocationRepository,
                        ConsolidateAddressesUseCaseImpl()
                    ),
                    geoLocationRepository = geoLocationRepository,
                    flagService = EntryPoints.get(application, ActionBarDependencies::class.java).flagService(),
                    getToolbarStateFeatureFlagUseCase = GetToolbarStateFeatureFlagUseCase(
                        EntryPoints.get(application, ActionBarDependencies::class.java).featureFlagProvider()
                    )
                )
            }
        }
    }
}
