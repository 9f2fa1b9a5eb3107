package com.renretix.action_bar.presentation.viewmodel

import addresses.ConsolidateAddressesUseCaseImpl
import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import di.ActionBarDependencies
import domain.AndroidGeoLocationRepository
import domain.DeliveryAddressUICaseImpl
import domain.GetToolbarStateFeatureFlagUseCase
import io.sentry.config.b_2

@Keep
class ActionBarViewModelFactory {
    companion object {
        /**
         * Built once in the companion, so every ViewModelProvider using this factory gets the same
         * initializer logic.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // The application comes from the creation extras, so this factory works only where
                // the provider supplies them.
                val application = get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY)
                // One repository instance is shared by the use case and the view model
                val geoLocationRepository = AndroidGeoLocationRepository(
                    b_2.n(ActionBarDependencies::class.java, application).locationProvider()
                )

                // Each dependency is looked up through the application per call; only the
                // geolocation repository is built once and passed to two consumers.
                ActionBarViewModel(
                    analyticsHandler = b_2.n(ActionBarDependencies::class.java, application).analyticsHandler(),
                    deliveryAddressUICaseImpl = DeliveryAddressUICaseImpl(
                        geoLocationRepository,
                        ConsolidateAddressesUseCaseImpl()
                    ),
                    geoLocationRepository = geoLocationRepository,
                    flagService = b_2.n(ActionBarDependencies::class.java, application).flagService(),
                    getToolbarStateFeatureFlagUseCase = GetToolbarStateFeatureFlagUseCase(
                        b_2.n(ActionBarDependencies::class.java, application).featureFlagProvider()
                    )
                )
            }
        }
    }
}
