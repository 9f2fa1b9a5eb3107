/*
 * Bridges objects built in the Hilt graph into Koin, so code resolved through Koin receives
 * Hilt-made repositories, use cases, flows and the event bus. Each bridged binding calls
 * EntryPoints.get on androidContext() to look up a Hilt entry point interface, then reads one
 * accessor from it, so Hilt alone decides how those objects are built. The view model and deeplink
 * handler bindings then pull the bridged types back out of Koin with get(). These are resolved by
 * type from the Koin context, so the modules that bind those types have to be loaded with them.
 */
package com.renretix.location_flows.di

import com.renretix.di.ext.androidContext
import com.renretix.location_flows.address_form.di.hilt.AddressFormHiltProviderToKoin
import com.renretix.location_flows.address_form.services.repositories.TemporaryAddressRepository
import com.renretix.location_flows.address_search.delivery.viewmodels.UserAddressesViewModel
import com.renretix.location_flows.address_search.domain.usecases.GetSelectedCountry
import com.renretix.location_flows.businesslogic.viewmodels.header.HeaderLocationViewModel
import com.renretix.location_flows.commons.LocationFlows
import com.renretix.location_flows.commons.bus.LocationEventBus
import com.renretix.location_flows.commons.navigation.MyAddressesNavigation
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import com.renretix.location_flows.core.domain.usecases.GetInitialLocationState
import com.renretix.location_flows.core.domain.usecases.GetSelectedCity
import com.renretix.location_flows.core.domain.usecases.address.GetUserAddressesForCurrentCountry
import com.renretix.location_flows.deeplinks.GetInitialLocationStatusDeeplinkHandler
import com.renretix.location_flows.tracking.delivery.deeplinks.TrackLocationSubmissionStartedDeeplinkHandler
import com.renretix.location_flows.deeplinks.EnabledGatedCommunityDeeplinkHandler
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.location_flows.gated_communities.domain.featureflags.IsEnabledFwFGatedCommunity
import com.renretix.location_flows.core.services.sources.remote.LocationFwfRemoteDataSourceImpl
import com.renretix.location_flows.deeplinks.SelectionCountryDeeplinkHandler
import com.renretix.location_flows.di.hilt.LocationFlowsHiltProviderToKoin
import dagger.hilt.EntryPoints
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val repositoriesModule: Module = module {
    // A factory repeats the entry point lookup on every resolution. Whether callers get the same
    // object each time depends on how Hilt scopes it, not on Koin.
    factory<LocationFlowContextRepository> {
        EntryPoints
            .get(androidContext(), LocationFlowsHiltProviderToKoin::class.java)
            .getLocationFlowContextRepository()
    }

    factory<GetInitialLocationState> {
        EntryPoints
            .get(androidContext(), LocationFlowsHiltProviderToKoin::class.java)
            .getGetInitialLocationState()
    }

    // This binding uses the address form's own entry point interface and reads it as a Kotlin
    // property rather than through a get method.
    factory<TemporaryAddressRepository> {
        EntryPoints
            .get(androidContext(), AddressFormHiltProviderToKoin::class.java)
            .temporaryAddressRepository
    }
}

/**
 * Each use case is bridged the same way, through a fresh lookup per resolution.
 */
val useCasesModule: Module = module {
    factory<GetSelectedCountry> {
        EntryPoints
            .get(androidContext(), LocationFlowsHiltProviderToKoin::class.java)
            .getGetSelectedCountry()
    }

    factory<GetSelectedCity> {
        EntryPoints
            .get(androidContext(), LocationFlowsHiltProviderToKoin::class.java)
            .getGetSelectedCity()
    }

    factory<GetUserAddressesForCurrentCountry> {
        EntryPoints
            .get(androidContext(), LocationFlowsHiltProviderToKoin::class.java)
            .getGetUserAddressesForCurrentCountry()
    }
}

val flowsModule: Module = module {
    factory<LocationFlows> {
        EntryPoints
            .get(androidContext(), LocationFlowsHiltProviderToKoin::class.java)
            .getLocationFlows()
    }

    factory<MyAddressesNavigation> {
        EntryPoints
            .get(androidContext(), LocationFlowsHiltProviderToKoin::class.java)
            .getMyAddressesNavigation()
    }

    // Unlike the factories around it, this is a single. Koin keeps the first bus it gets from Hilt
    // and hands that one instance to every later caller, such as UserAddressesViewModel's
    // locationBus.
    single<LocationEventBus> {
        EntryPoints
            .get(androidContext(), LocationFlowsHiltProviderToKoin::class.java)
            .getLocationEventBus()
    }
}

val viewModelsModule: Module = module {
    // Each get() is resolved by the parameter's type from the loaded Koin modules. A type with no
    // binding makes creation of this view model fail.
    viewModel {
        UserAddressesViewModel(
            updateLocationManager = get(),
            getSelectedCountry = get(),
            getSelectedCity = get(),
            userAddressesForCurrentCountry = get(),
            locationBus = get()
        )
    }
    // The header view model's only dependency is resolved by type in the same way.
    viewModel { HeaderLocationViewModel(get()) }
    // user_checkin_addresses' address forms: the alias field's chips.
    viewModel { com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.AliasPillViewModel(com.renretix.useraccount.common.interfaces.DefaultDispatcherProvider()) }
}

val helperModule: Module = module {
    // This handler is built directly, with no dependencies.
    factory { SelectionCountryDeeplinkHandler() }
    // Its one constructor argument comes from Koin by type.
    factory { GetInitialLocationStatusDeeplinkHandler(get()) }
    // The submission-started link's handler (location_flows/submission_started), on the Hilt graph's tracker.
    factory {
        // The tracker is fetched from Hilt again each time this handler is created.
        TrackLocationSubmissionStartedDeeplinkHandler(
            EntryPoints.get(androidContext(), LocationFlowsHiltProviderToKoin::class.java).getTrackLocationSubmissionStartedImpl()
        )
    }
    // The gated-community flag's service link (location_flows/enabled_gated_community), on the app's flags.
    factory {
        // The flag check is built without Hilt. An FwfExecutor resolved from Koin feeds a new
        // remote data source, which feeds the flag use case, and the whole chain is rebuilt on
        // each resolution.
        EnabledGatedCommunityDeeplinkHandler(
            IsEnabledFwFGatedCommunity(LocationFwfRemoteDataSourceImpl(get<FwfExecutor>()))
        )
    }
    // user_checkin_addresses' live-events forms (location_flows/live_events_additional_form and live_events_edit_address_form).
    factory { com.renretix.user_checkin_addresses.delivery.deeplinks.GoToLiveEventsAdditionalFormDeeplinkHandler() }
    factory { com.renretix.user_checkin_addresses.delivery.deeplinks.GoToLiveEventsEditAddressFormDeeplinkHandler() }
}
