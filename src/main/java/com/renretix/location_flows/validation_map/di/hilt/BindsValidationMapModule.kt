/*
 * Tells Hilt which implementation to inject for each interface of the validation map feature,
 * installed in the singleton component. Each @Binds method maps a concrete class to the interface
 * it returns, so every concrete class needs its own @Inject constructor or provider. The bindings
 * feed each other: the use case receives the geolocation and tracking repositories through the
 * interfaces bound here.
 */
package com.renretix.location_flows.validation_map.di.hilt

import com.renretix.location_flows.validation_map.domain.repositories.GeoLocationRepository
import com.renretix.location_flows.validation_map.domain.repositories.GeoLocationTrackingRepository
import com.renretix.location_flows.validation_map.domain.usecases.ReverseGeocodingLocation
import com.renretix.location_flows.validation_map.services.repositories.GeoLocationRepositoryImpl
import com.renretix.location_flows.validation_map.services.repositories.GeoLocationTrackingRepositoryImpl
import com.renretix.location_flows.validation_map.services.sources.remote.GeoLocationRemote
import com.renretix.location_flows.validation_map.services.sources.remote.GeoLocationRemoteDataSource
import com.renretix.location_flows.validation_map.tracking.domain.repositories.ValidationMapTracking
import com.renretix.location_flows.validation_map.tracking.domain.repositories.ValidationMapTrackingImpl
import com.renretix.location_flows.validation_map.domain.usecases.ReverseGeocodingLocationUseCase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BindsValidationMapModule {

    /**
     * These bindings carry no scope, so installing them in SingletonComponent alone does not make
     * one shared instance.
     */
    @Binds
    abstract fun bindValidationMapTracking(validationMapTracking: ValidationMapTrackingImpl): ValidationMapTracking

    @Binds
    abstract fun bindGeoLocationRemoteDataSource(geoLocationRemote: GeoLocationRemote): GeoLocationRemoteDataSource

    @Binds
    abstract fun bindGeoLocationRepository(geoLocationRepository: GeoLocationRepositoryImpl): GeoLocationRepository

    @Binds
    abstract fun bindGeoLocationTrackingRepository(geoLocationTrackingRepository: GeoLocationTrackingRepositoryImpl):
        GeoLocationTrackingRepository

    /**
     * ReverseGeocodingLocationUseCase takes GeoLocationRepository and
     * GeoLocationTrackingRepository, which the two bindings above satisfy.
     */
    @Binds
    abstract fun bindReverseGeocodingLocation(reverseGeocodingLocation: ReverseGeocodingLocationUseCase):
        ReverseGeocodingLocation
}
