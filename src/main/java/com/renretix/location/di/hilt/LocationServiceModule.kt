/*
 * Hilt module that builds the location stack as application-wide singletons: a services factory
 * and a provider-state object made from the qualified Application, then two location managers on
 * top of them. Two distinct GetLocationManager types are provided: the location_core one is backed
 * by GetNewLocationManagerImpl, and the commons one by GetLocationManagerImpl. Both managers
 * receive the same LocationServicesFactory instance. Dagger orders construction from these
 * parameters, so the order of providers in the file does not matter.
 */
package com.renretix.location.di.hilt

import android.app.Application
import android.content.Context
import com.renretix.commons.location.locationservices.LocationServicesFactory
import com.renretix.location.businesslogic.managers.GetLocationManagerImpl
import com.renretix.location.businesslogic.managers.GetNewLocationManagerImpl
import com.renretix.location.services.locationservices.LocationProviderState
import com.renretix.location.services.locationservices.LocationProviderStateImpl
import com.renretix.location.services.locationservices.LocationServicesFactoryImpl
import com.renretix.location_core.services.GetLocationManager
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LocationServiceModule {

    @Provides
    @Singleton
    fun provideCoreLocationManager(
        @ApplicationContext appContext: Context,
        locationServicesFactory: LocationServicesFactory,
        locationProviderState: LocationProviderState,
        reportHandler: ReportHandlerInterface,
    ): GetLocationManager = GetNewLocationManagerImpl(
        appContext = appContext,
        locationServicesFactory = locationServicesFactory,
        locationProviderState = locationProviderState,
        reportHandler = reportHandler,
    )

    @Provides
    @Singleton
    fun provideGetLocationManager(
        @ApplicationContext appContext: Context,
        locationServiceRepository: LocationServicesFactory,
    ): com.renretix.commons.location.GetLocationManager = GetLocationManagerImpl(
        context = appContext,
        locationServicesFactory = locationServiceRepository,
    )

    /**
     * Takes the qualified Application from CheckInLocationModule rather than the context, so it
     * depends on that module being installed too.
     */
    @Provides
    @Singleton
    fun provideLocationServicesFactory(
        @CheckInLocationApplication application: Application,
    ): LocationServicesFactory = LocationServicesFactoryImpl(application)

    /**
     * Singleton, so the core manager and any other consumer share a single provider-state object.
     */
    @Provides
    @Singleton
    fun provideLocationProviderState(
        @CheckInLocationApplication application: Application,
    ): LocationProviderState = LocationProviderStateImpl(application)
}
