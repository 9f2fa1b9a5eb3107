/*
 * Koin module that wires the location feature, including its view models, presenters, wrappers,
 * tracking managers and flow implementations. Most objects are built by Koin, and a few are
 * fetched from Hilt through `EntryPoints` using `androidContext()`. Nearly every binding is a
 * `factory`, so each `get()` builds a new instance. `SearchState` and `LocationStateFlow` are
 * `single`, so one object of each is shared by every consumer for the life of the Koin container.
 */
package com.renretix.di.koin.modules

import com.renretix.commons.flows.InitializationLocationFlow
import com.renretix.di.ext.androidApplication
import com.renretix.di.ext.androidContext
import com.renretix.handlers.ValidatePointsByUserAddressStateImpl
import com.renretix.command.InitializationLocationFlowImpl
import com.renretix.command.LocationMonolithFlowsImpl
import com.renretix.location.LocationValidationsHelper
import com.renretix.location.LocationValidationsHelperImpl
import com.renretix.location.MapTrackingManager
import com.renretix.location.TrackingLocationPermissionFlowsWrapper
import com.renretix.location.TrackingLocationPermissionFlowsWrapperImpl
import com.renretix.location.checkout.AddressContextWrapper
import com.renretix.location.checkout.DropOffNotesViewModel
import com.renretix.location.locationsearch.LauncherLocationSearchViewModel
import com.renretix.location.locationsearch.LocationStateFlow
import com.renretix.location_core.businesslogic.actions.ValidatePointsByUserAddressState
import com.renretix.location_core.commons.LocationCountryFlows
import com.renretix.location_core.commons.LocationMonolithFlows
import com.renretix.location_core.commons.UserAddressFlows
import com.renretix.location_flows.core.tracking.SearchAddressTracking
import com.renretix.location_flows.di.hilt.LocationFlowsHiltProvider
import com.renretix.managers.LocationTrackingManager
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.presenters.search.SearchContextWrapper
import com.renretix.presenters.search.SearchContextWrapperImpl
import com.renretix.presenters.search.main.SearchPresenter
import com.renretix.presenters.search.model.SearchState
import com.renretix.presenters.search.resultstrategies.ActivityResultManager
import com.renretix.presenters.useraddresses.LocationHeaderExpandedPresenter
import com.renretix.presenters.useraddresses.ResourcesUserAddressesWrapper
import com.renretix.presenters.useraddresses.TrackingUserAddressesWrapper
import com.renretix.user_checkin.orchestrator.di.scope.OrchestratorHiltProvideToKoin
import dagger.hilt.EntryPoints
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val locationModule = module {

    viewModel { DropOffNotesViewModel() }

    // The `locationStateFlow` argument does not come from this module's `LocationStateFlow`
    // single. It comes from the Hilt orchestrator entry point, so that lookup needs Hilt to be
    // reachable from `androidContext()`.
    viewModel {
        LauncherLocationSearchViewModel(
            initializationLocationFlow = get<InitializationLocationFlow>(),
            locationDataRepository = get<LocationDataRepository>(),
            searchAddressTracking = get<SearchAddressTracking>(),
            trackingLocationPermissionFlowsWrapper = get<TrackingLocationPermissionFlowsWrapper>(),
            locationStateFlow = EntryPoints.get(
                androidContext(),
                OrchestratorHiltProvideToKoin::class.java
            ).getLocationResolveStateFlow()
        )
    }

    factory { MapTrackingManager() }
    // It receives the `Application` context, so the manager never holds an `Activity` reference.
    factory { LocationTrackingManager(androidApplication()) }
    factory { ActivityResultManager() }

    factory<LocationValidationsHelper> {
        LocationValidationsHelperImpl(
            locationDataRepository = get()
        )
    }
    // As a `single`, one `SearchState` is shared by every holder that resolves it, so its contents
    // survive beyond any single presenter.
    single<SearchState> { SearchState() }

    factory {
        ResourcesUserAddressesWrapper(
            context = androidApplication()
        )
    }

    // No binding for `addressSearchRepository` is declared here. It must be provided by another
    // loaded module, or creating this wrapper fails at resolution time.
    factory<SearchContextWrapper> {
        SearchContextWrapperImpl(
            context = androidApplication(),
            addressSearchRepository = get()
        )
    }

    // Each positional `get()` is resolved by the constructor parameter's type. If two parameters
    // have the same type, both receive the same binding.
    factory {
        TrackingUserAddressesWrapper(
            get(),
            get()
        )
    }

    factory {
        AddressContextWrapper(
            context = androidApplication()
        )
    }

    factory<TrackingLocationPermissionFlowsWrapper> {
        TrackingLocationPermissionFlowsWrapperImpl()
    }


    factory {
        SearchPresenter(
            get(),
            get()
        )
    }

    // All five dependencies are resolved by parameter type from the bindings available to Koin.
    factory {
        LocationHeaderExpandedPresenter(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // Location Module Flows
    factory<LocationMonolithFlows> {
        // `LocationMonolithFlowsImpl` backs three interfaces through three separate factories.
        // Each request builds a new instance, so the three bindings share no state through this
        // object.
        LocationMonolithFlowsImpl(
            applicationContext = androidApplication(),
            locationFlows = get()
        )
    }

    factory<UserAddressFlows> {
        LocationMonolithFlowsImpl(
            applicationContext = androidApplication(),
            locationFlows = get()
        )
    }

    factory<LocationCountryFlows> {
        LocationMonolithFlowsImpl(
            applicationContext = androidApplication(),
            locationFlows = get()
        )
    }

    // It uses the same Hilt entry-point lookup as `LauncherLocationSearchViewModel`, so both
    // receive their location state flow from Hilt rather than from Koin.
    factory<InitializationLocationFlow> {
        InitializationLocationFlowImpl(
            locationStateFlow = EntryPoints.get(
                androidContext(),
                OrchestratorHiltProvideToKoin::class.java
            ).getLocationResolveStateFlow(),
            fetchLocationManager = get()
        )
    }
    // This is the only location state flow that Koin itself shares, and it is created once on
    // first request.
    single<LocationStateFlow> { LocationStateFlow() }

    factory<ValidatePointsByUserAddressState> {
        ValidatePointsByUserAddressStateImpl(get())
    }

    // Koin only delegates here and fetches from Hilt on every resolution. Whether callers get a
    // new `SearchAddressTracking` depends on how Hilt scopes it, not on this `factory`.
    factory<SearchAddressTracking> {
        EntryPoints.get(
            androidContext(),
            LocationFlowsHiltProvider::class.java
        ).getSearchAddressTracking()
    }

}
