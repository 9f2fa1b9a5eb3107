/*
 * Declares Koin singletons for location services and bridges one of them from Hilt, so that Koin
 * users get the manager Hilt provides.
 */
package com.renretix.location.di

import com.renretix.commons.location.GetLocationManager
import com.renretix.commons.location.locationservices.LocationServicesFactory
import com.renretix.di.ext.androidApplication
import com.renretix.di.ext.androidContext
import com.renretix.location.businesslogic.managers.GetNewLocationManagerImpl
import com.renretix.location.di.hilt.HiltProviderToKoin
import com.renretix.location.services.locationservices.LocationProviderState
import com.renretix.location.services.locationservices.LocationProviderStateImpl
import com.renretix.location.services.locationservices.LocationServicesFactoryImpl

import dagger.hilt.EntryPoints

import org.koin.dsl.module

val locationServicesModule = module {
    single<LocationServicesFactory> { LocationServicesFactoryImpl(androidApplication()) }

    // Fetched from the Hilt entry point on the application context the first time it is requested,
    // after which Koin reuses that instance.
    single<GetLocationManager> {
        EntryPoints.get(
            androidContext(),
            HiltProviderToKoin::class.java
        ).getGetLocationManager()
    }

    single<com.renretix.location_core.services.GetLocationManager> {
        // Koin resolves each get() from the type of the matching constructor parameter, so all
        // four of those types must be defined in a loaded module.
        GetNewLocationManagerImpl(
            get(),
            get(),
            get(),
            get()
        )
    }

    single<LocationProviderState> { LocationProviderStateImpl(androidApplication()) }
}
