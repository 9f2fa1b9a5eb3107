/*
 * Declares Koin modules that wire the free-delivery-fee feature: the view model gets a use case,
 * which gets a repository, which gets an API client, while the tracking helper is built from a
 * manager and a decorator. Every binding is a factory, so each lookup builds a new instance and
 * these definitions share no state. Each get() is resolved by its constructor parameter's type
 * across all loaded modules, and resolution fails if no loaded module supplies that type.
 */
package com.renretix.delivery_expectations.di

import com.renretix.delivery_expectations.businesslogic.managers.FreeDeliveryFeeFlagManager
import com.renretix.delivery_expectations.businesslogic.managers.FreeDeliveryFeeFlagManagerImp
import com.renretix.delivery_expectations.businesslogic.tracking.BackendTrackingHelperImpl
import com.renretix.delivery_expectations.businesslogic.tracking.DecorateAndTrackEvents
import com.renretix.delivery_expectations.businesslogic.tracking.TrackingDecorator
import com.renretix.delivery_expectations.businesslogic.tracking.TrackingDecoratorImpl
import com.renretix.delivery_expectations.businesslogic.tracking.TrackingHelper
import com.renretix.delivery_expectations.businesslogic.tracking.TrackingManager
import com.renretix.delivery_expectations.businesslogic.tracking.TrackingManagerImpl
import com.renretix.delivery_expectations.businesslogic.usecases.GetFreeDeliveryFeeStatus
import com.renretix.delivery_expectations.businesslogic.viewmodels.FreeDeliveryFeeViewModel
import com.renretix.delivery_expectations.services.apiclient.FreeDeliveryFeeApiClient
import com.renretix.delivery_expectations.services.apiclient.FreeDeliveryFeeApiClientImpl
import com.renretix.delivery_expectations.services.repositories.FreeDeliveryFeeRepository
import com.renretix.delivery_expectations.services.repositories.FreeDeliveryFeeRepositoryImpl
import org.koin.dsl.module

val viewModels = module {
    factory {
        FreeDeliveryFeeViewModel(
            useCase = get(),
            groceriesCartRepository = get(),
            cartEventNotifier = get(),
            decoratorHelper = get(),
            flagManager = get()
        )
    }
}
val useCases = module {
    factory {
        GetFreeDeliveryFeeStatus(repository = get())
    }
}
val repositories = module {
    // The type argument registers the implementation under the interface, so a get() expecting
    // FreeDeliveryFeeRepository finds it; without it, only the Impl class would be registered.
    factory<FreeDeliveryFeeRepository> { FreeDeliveryFeeRepositoryImpl(service = get()) }
    factory<FreeDeliveryFeeFlagManager> { FreeDeliveryFeeFlagManagerImp(fwfExecutor = get()) }
}
val services = module {
    factory<FreeDeliveryFeeApiClient> { FreeDeliveryFeeApiClientImpl(apiClient = get(), apiManager = get(), serviceErrorManager = get()) }
}
val decorators = module {
    // With no type argument, this is registered under its own class.
    factory {
        DecorateAndTrackEvents(trackingHelper = get())
    }

    factory<TrackingDecorator> {
        TrackingDecoratorImpl()
    }

    // Each lookup builds a new wrapper around the same object.
    factory<TrackingManager> {
        // Wraps the app-wide tracking singleton
        TrackingManagerImpl(com.renretix.tracking.TrackingManager)
    }

    factory<TrackingHelper> {
        BackendTrackingHelperImpl(
            trackingManager = get(),
            trackingDecorator = get(),
        )
    }
}
