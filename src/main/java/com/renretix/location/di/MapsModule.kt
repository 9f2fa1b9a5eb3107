/*
 * Koin module that pulls the map-view helper and the models factory out of the Hilt singleton
 * graph through the HiltProviderToKoin entry point, and builds the style-option creator itself
 * from the Android application.
 */
package com.renretix.location.di

import com.renretix.commons.location.maps.MapViewWrapperHelper
import com.renretix.commons.location.maps.ModelsFactory
import com.renretix.di.ext.androidApplication
import com.renretix.di.ext.androidContext
import com.renretix.location.di.hilt.HiltProviderToKoin
import com.renretix.location.utils.MapStyleOptionCreator
import com.renretix.location.utils.MapStyleOptionCreatorImpl
import dagger.hilt.EntryPoints
import org.koin.dsl.module

// Exposes the Hilt-provided map dependencies to Koin.
val mapsModule = module {

    // single keeps the first helper Koin obtains, so later lookups reuse it.
    single<MapViewWrapperHelper> {
        EntryPoints
            .get(androidContext(), HiltProviderToKoin::class.java)
            .getMapViewWrapperHelper()
    }
    // factory asks Hilt on every lookup, and Hilt's provideModelsFactory is unscoped, so each
    // lookup yields a new ModelsFactoryImpl.
    factory<ModelsFactory> {
        EntryPoints.get(androidContext(), HiltProviderToKoin::class.java)
            .getModelFactory()
    }
    factory<MapStyleOptionCreator> {
        // Built here rather than fetched from Hilt, so it is a separate instance from the creator
        // Hilt passes into ModelsFactoryImpl.
        MapStyleOptionCreatorImpl(
            androidApplication(),
        )
    }
}
