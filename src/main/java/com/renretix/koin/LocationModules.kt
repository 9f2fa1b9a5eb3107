/*
 * Declares a Koin module that wires the location, address-form, search, validation-map and
 * user-address components together. Each lambda runs only when its type is requested, so a
 * definition can depend on one declared further down. Factories build a fresh object on every
 * request, singles hand the same object to every requester, and viewModel definitions tie an
 * instance's lifetime to the screen that asks for it. Shared state reaches the presenters and
 * flows built by factories through the singles, such as the search state, the map state and the
 * location state flow.
 */
package com.renretix.koin

import android.content.Context
import com.renretix.activities.search.ValidationMapManager
import com.renretix.addresses.create.AddressContextWrapper
import com.renretix.addresses.create.AddressFormViewModel
import com.renretix.addresses.create.AddressValidationViewModel
import com.renretix.addresses.create.PostSaveViewModel
import com.renretix.addresses.create.responsibility.AddressesFormPile
import com.renretix.checkout.validator.ValidateAddressPoints
import com.renretix.command.LocationMonolithFlowsImpl
import com.renretix.commons.flows.InitializationLocationFlow
import com.renretix.di.ext.androidApplication
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.fwf.businesslogic.managers.FwfManagerInterface
import com.renretix.handlers.ValidatePointsByUserAddressStateImpl
import com.renretix.location.LocationValidationsHelper
import com.renretix.location.LocationValidationsHelperImpl
import com.renretix.location.MapTrackingManager
import com.renretix.location.TrackingLocationPermissionFlowsWrapper
import com.renretix.location.TrackingLocationPermissionFlowsWrapperImpl
import com.renretix.location.checkout.DropOffNotesViewModel
import com.renretix.location.locationsearch.LauncherLocationSearchViewModel
import com.renretix.location.locationsearch.LocationStateFlow
import com.renretix.location.locationsearch.SearchLocationViewModel
import com.renretix.location_core.businesslogic.actions.ValidatePointsByUserAddressState
import com.renretix.location_core.businesslogic.managers.FetchLocationManager
import com.renretix.location_core.commons.LocationMonolithFlows
import com.renretix.location_core.commons.UserAddressFlows
import com.renretix.location_flows.businesslogic.handlers.CheckNavigationNewFlow
import com.renretix.location_flows.businesslogic.handlers.CheckNavigationToNewAddressForm
import com.renretix.location_flows.commons.LocationFlows
import com.renretix.managers.LocationTrackingManager
import com.renretix.managers.usersession.UserSessionManager
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.CurrentState
import com.renretix.presenters.map.MapContextWrapper
import com.renretix.presenters.map.ValidationMapPresenter
import com.renretix.presenters.map.ValidationMapState
import com.renretix.presenters.search.SearchContextWrapper
import com.renretix.presenters.search.SearchContextWrapperImpl
import com.renretix.presenters.search.SearchPresenter
import com.renretix.presenters.search.resultstrategies.ActivityResultManager
import com.renretix.presenters.useraddresses.LocationHeaderExpandedPresenter
import com.renretix.presenters.useraddresses.ResourcesUserAddressesWrapper
import com.renretix.presenters.useraddresses.TrackingUserAddressesWrapper
import com.renretix.servicecore.internal.scheduler.TaskScheduler
import com.renretix.services.citymanager.GetStreetTypesInterface
import com.renretix.servicecore.repositories.AddressSearchRepository
import com.renretix.utils.AddressFormErrors
import com.renretix.utils.ProfileUtils
import com.renretix.utils.ProfileUtilsImpl
import com.renretix.command.InitializationLocationFlowImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * This module must be loaded into the Koin container before any of these types can be injected.
 * Each get() is resolved at request time from the loaded modules and fails if no definition
 * matches the requested type.
 */
val locationModule = module {
    factory { AddressesFormPile() }
    viewModel { AddressFormViewModel(get()) }
    viewModel { AddressValidationViewModel() }
    viewModel { PostSaveViewModel(get()) }
    viewModel { DropOffNotesViewModel() }
    // The five arguments are matched purely by the constructor's parameter types, so changing a
    // parameter type changes which definition gets injected.
    viewModel { LauncherLocationSearchViewModel(get(),get(),get(),get(),get()) }
    viewModel { SearchLocationViewModel(get(),get(),get(),get()) }
    factory { ValidationMapManager(get(), get(), get()) }
    factory { MapTrackingManager() }
    factory { LocationTrackingManager(androidApplication()) }
    factory { ActivityResultManager() }
    // Bound only as the interface, so callers must request LocationValidationsHelper; a request
    // for the implementation class finds no definition here.
    factory<LocationValidationsHelper> { LocationValidationsHelperImpl(get())  }
    // One instance per container, so every presenter that receives it reads and writes the same
    // map state.
    single { ValidationMapState() }
    // The fully qualified name picks this package's SearchState, and the single makes every search
    // consumer share one object.
    single { com.renretix.presenters.search.model.SearchState() }
    factory { ResourcesUserAddressesWrapper(androidApplication()) }
    factory { MapContextWrapper(androidApplication()) }
    factory<SearchContextWrapper> { SearchContextWrapperImpl(androidApplication(), get<AddressSearchRepository>()) }
    // Unlike the neighbouring wrappers, which take androidApplication(), this one asks the
    // container for whatever Context definition is registered.
    factory { AddressContextWrapper(get<Context>()) }
    factory { TrackingUserAddressesWrapper(get(), get()) }
    factory<TrackingLocationPermissionFlowsWrapper> { TrackingLocationPermissionFlowsWrapperImpl() }
    factory {
        // The explicit type arguments pin which definition fills each constructor slot. This
        // presenter is a different class from the fully qualified SearchPresenter defined next,
        // even though both share a simple name.
        SearchPresenter(
            get<Session>(),
            get<TaskScheduler>(),
            get<ActivityResultManager>(),
            get<GetStreetTypesInterface>(),
            get<UserSessionManager>(),
            get<LocationTrackingManager>(),
            get<CurrentState>(),
            get<FwfExecutor>()
        )
    }
    factory { com.renretix.presenters.search.main.SearchPresenter(get<Session>(), get<TaskScheduler>()) }
    factory { ValidationMapPresenter(get<Session>(), get<TaskScheduler>(), get<MapContextWrapper>(),
        get<UserSessionManager>(), get<MapTrackingManager>(), get<ActivityResultManager>(),
        get<LocationTrackingManager>(), get<FwfManagerInterface>()) }
    factory { LocationHeaderExpandedPresenter(get<Session>(), get<TaskScheduler>(),
        get<TrackingUserAddressesWrapper>(), get<ResourcesUserAddressesWrapper>(),
        get<LocationTrackingManager>())
    }
    factory { AddressFormErrors() }
    // This definition and the next build the same implementation class under two interface types.
    // Since both are factories, a LocationMonolithFlows and a UserAddressFlows obtained together
    // are separate objects and never share instance state.
    factory<LocationMonolithFlows> { LocationMonolithFlowsImpl(androidApplication(), get<CheckNavigationNewFlow>(), get<CheckNavigationToNewAddressForm>(), get<LocationFlows>()) }
    factory<UserAddressFlows> { LocationMonolithFlowsImpl(androidApplication(), get<CheckNavigationNewFlow>(), get<CheckNavigationToNewAddressForm>(), get<LocationFlows>()) }
    factory<ProfileUtils> { ProfileUtilsImpl(get<LocationDataRepository>()) }
    factory<InitializationLocationFlow> {
        // Each new flow object receives the single LocationStateFlow declared below, so every flow
        // built here works on the same state.
        InitializationLocationFlowImpl(get<LocationStateFlow>(), get<FetchLocationManager>())
    }
    // One shared LocationStateFlow, so state written by one consumer is visible to every flow and
    // view model that injects it.
    single { LocationStateFlow() }
    factory<ValidatePointsByUserAddressState> {
        // A new implementation is built on every request, and its points validator is whichever
        // ValidateAddressPoints definition the container provides.
        ValidatePointsByUserAddressStateImpl(get<ValidateAddressPoints>())
    }
}
