/*
 * Makes location_core objects that are built in the Hilt graph available to code that resolves
 * dependencies through Koin. The managers, repositories and use cases modules bind each type to a
 * factory lambda. That lambda fetches the LocationCoreHiltProviderToKoin entry point from the
 * Android context and returns its matching property, so Koin constructs none of those objects
 * itself. The deeplinks module builds the current point provider by hand and creates the link
 * handlers from whatever Koin resolves by type. These modules need an Android context in the Koin
 * context, and the Hilt graph must exist before any bridged type is requested.
 */
package com.renretix.location_core.di

import com.renretix.di.ext.androidContext
import com.renretix.location_core.businesslogic.actions.CheckLocalAddressExpirationImpl
import com.renretix.location_core.businesslogic.managers.FetchLocationManager
import com.renretix.location_core.businesslogic.managers.UpdateLocationManager
import com.renretix.location_core.businesslogic.usecases.ChangeCountry
import com.renretix.location_core.businesslogic.usecases.CurrentPointProvider
import com.renretix.location_core.businesslogic.usecases.GetCityByCoordinates
import com.renretix.location_core.businesslogic.usecases.GetCityByName
import com.renretix.location_core.businesslogic.usecases.GetCurrentPointImpl
import com.renretix.location_core.businesslogic.usecases.GetLastUsedAddressImpl
import com.renretix.location_core.businesslogic.usecases.GetLocationDataForCoordinates
import com.renretix.location_core.businesslogic.usecases.GetUserAddresses
import com.renretix.location_core.businesslogic.usecases.IsSelectedCountrySameOfCurrentCountryLocation
import com.renretix.location_core.deeplinks.CountriesDeeplinkHandler
import com.renretix.location_core.deeplinks.AllLocationDeeplinkHandler
import com.renretix.location_core.deeplinks.CurrentCoordinatesDeeplinkHandler
import com.renretix.location_core.deeplinks.HomeAddressDeeplinkHandler
import com.renretix.location_core.di.hilt.LocationCoreHiltProviderToKoin
import com.renretix.location_core.services.repositories.AreaRepository
import com.renretix.location_core.services.repositories.CountryRepository
import com.renretix.location_core.services.repositories.LastUsedAddressRepository
import com.renretix.location_core.services.repositories.LocationCitiesRepository
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository
import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.location_core.utils.SystemDateTimeImpl
import com.renretix.logger.businesslogic.report.ReportHandler
import dagger.hilt.EntryPoints
import org.koin.dsl.module

/**
 * Because these are factories, every Koin request repeats the entry point lookup and reads the
 * property again. Whether the same object comes back depends on how Hilt scopes it, not on Koin.
 */
val managersModule = module {
    factory<FetchLocationManager> { EntryPoints.get(androidContext(), LocationCoreHiltProviderToKoin::class.java).fetchLocationManager }
    factory<UpdateLocationManager> { EntryPoints.get(androidContext(), LocationCoreHiltProviderToKoin::class.java).updateLocationManager }
    factory<IsSelectedCountrySameOfCurrentCountryLocation> {
        EntryPoints.get(
            androidContext(), LocationCoreHiltProviderToKoin::class.java
        ).isSelectedCountrySameOfCurrentCountryLocation
    }
}

/**
 * Repositories follow the same pattern. Each binding names a property of the entry point
 * interface, so a type missing there fails at compile time rather than at resolution.
 */
val repositoriesModule = module {
    factory<LocationCitiesRepository> { EntryPoints.get(androidContext(), LocationCoreHiltProviderToKoin::class.java).locationCitiesRepository }
    factory<UserAddressRepository> { EntryPoints.get(androidContext(), LocationCoreHiltProviderToKoin::class.java).userAddressRepository }
    factory<CountryRepository> { EntryPoints.get(androidContext(), LocationCoreHiltProviderToKoin::class.java).countryRepository }
    factory<RecentlySearchedAddressRepository> { EntryPoints.get(androidContext(), LocationCoreHiltProviderToKoin::class.java).recentlySearchedAddressRepository }
    factory<LastUsedAddressRepository> { EntryPoints.get(androidContext(), LocationCoreHiltProviderToKoin::class.java).lastUsedAddressRepository }
    factory<AreaRepository> { EntryPoints.get(androidContext(), LocationCoreHiltProviderToKoin::class.java).areaRepository }
}

/**
 * Callers that resolve these use cases from Koin by their declared type get the Hilt-built
 * implementation.
 */
val useCasesModule = module {
    factory<GetLocationDataForCoordinates> { EntryPoints.get(androidContext(), LocationCoreHiltProviderToKoin::class.java).getLocationDataForCoordinates }
    factory<GetUserAddresses> { EntryPoints.get(androidContext(), LocationCoreHiltProviderToKoin::class.java).getUserAddresses }
    factory<GetCityByName> { EntryPoints.get(androidContext(), LocationCoreHiltProviderToKoin::class.java).getCityByName }
    factory<GetCityByCoordinates> { EntryPoints.get(androidContext(), LocationCoreHiltProviderToKoin::class.java).getCityByCoordinates }
    factory<ChangeCountry> { EntryPoints.get(androidContext(), LocationCoreHiltProviderToKoin::class.java).changeCountry }
}

/**
 * The service links location_core answers (registered by LocationCoreDeeplinkModuleLoader): the user's current point, as
 * the location data or else the last used address gives it, the whole location, the saved home address and the
 * countries served.
 */
val deeplinksModule = module {
    // This provider is built in Koin rather than taken from Hilt. The outer get() and the one
    // inside GetLastUsedAddressImpl are resolved from their parameter types, so those types must
    // be bound in a loaded module.
    factory<CurrentPointProvider> {
        // The expiration check measures a stored address against the system clock through
        // SystemDateTimeImpl. ReportHandler is passed as an object reference rather than resolved
        // from Koin.
        GetCurrentPointImpl(get(), GetLastUsedAddressImpl(get(), CheckLocalAddressExpirationImpl(SystemDateTimeImpl())), ReportHandler)
    }
    // Handler arguments are resolved by type each time a handler is created. Any parameter typed
    // CurrentPointProvider gets a new GetCurrentPointImpl from the factory above.
    factory { CurrentCoordinatesDeeplinkHandler(get()) }
    // This handler needs two resolved dependencies. If either type is unbound, Koin fails when the
    // handler is first requested, not when the module loads.
    factory { AllLocationDeeplinkHandler(get(), get()) }
    factory { HomeAddressDeeplinkHandler(get()) }
    factory { CountriesDeeplinkHandler(get()) }
}
