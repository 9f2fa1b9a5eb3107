/*
 * Hilt module in the singleton component that ties location interfaces to their Impl classes:
 * storage services, repositories, data sources, managers, tracking, preferences and a date-time
 * source. Each @Binds method only maps an interface to an implementation and is checked at compile
 * time, so Dagger generates no body and never creates this abstract class. Consumers inject the
 * interface, and changing an implementation means editing its single line here.
 */
package com.renretix.location_core.di.hilt

import com.renretix.location_core.businesslogic.managers.FetchLocationManager
import com.renretix.location_core.businesslogic.managers.FetchLocationManagerImpl
import com.renretix.location_core.businesslogic.managers.UpdateLocationManager
import com.renretix.location_core.businesslogic.managers.UpdateLocationManagerImpl
import com.renretix.location_core.businesslogic.tracking.LocationTracking
import com.renretix.location_core.businesslogic.tracking.LocationTrackingImpl
import com.renretix.location_core.services.AddressLocalStorageServices
import com.renretix.location_core.services.AddressLocalStorageServicesImpl
import com.renretix.location_core.services.cache.LocationCorePreferences
import com.renretix.location_core.services.cache.LocationCorePreferencesImpl
import com.renretix.location_core.services.datasoruce.AreaResolutionDataSource
import com.renretix.location_core.services.datasoruce.AreaResolutionDataSourceImpl
import com.renretix.location_core.services.datasoruce.AreasRemoteDataSource
import com.renretix.location_core.services.datasoruce.AreasRemoteDataSourceImpl
import com.renretix.location_core.services.datasoruce.CurrentLocationDataSource
import com.renretix.location_core.services.datasoruce.DraftCountry
import com.renretix.location_core.services.datasoruce.DraftCountryImpl
import com.renretix.location_core.services.datasoruce.LastUsedAddressDataSource
import com.renretix.location_core.services.datasoruce.LastUsedAddressDataSourceImpl
import com.renretix.location_core.services.datasoruce.LocalCurrentLocationDataSourceImpl
import com.renretix.location_core.services.datasoruce.LocationCitiesRemoteDataSource
import com.renretix.location_core.services.datasoruce.LocationCitiesRemoteDataSourceImpl
import com.renretix.location_core.services.datasoruce.LocationFwfLocalDataSource
import com.renretix.location_core.services.datasoruce.LocationFwfLocalDataSourceImpl
import com.renretix.location_core.services.datasoruce.RecentlySearchedAddressLocalDataSource
import com.renretix.location_core.services.datasoruce.RecentlySearchedAddressLocalDataSourceImpl
import com.renretix.location_core.services.datasoruce.UserAddressRemoteDataSource
import com.renretix.location_core.services.datasoruce.UserAddressRemoteDataSourceImpl
import com.renretix.location_core.services.fwf.LocationFwfManager
import com.renretix.location_core.services.fwf.LocationFwfManagerImpl
import com.renretix.location_core.services.repositories.AreaRepository
import com.renretix.location_core.services.repositories.AreaRepositoryImpl
import com.renretix.location_core.services.repositories.CountryRepository
import com.renretix.location_core.services.repositories.CountryRepositoryImpl
import com.renretix.location_core.services.repositories.LastUsedAddressRepository
import com.renretix.location_core.services.repositories.LastUsedAddressRepositoryImpl
import com.renretix.location_core.services.repositories.LocationCitiesRepository
import com.renretix.location_core.services.repositories.LocationCitiesRepositoryImpl
import com.renretix.location_core.services.repositories.LocationFwfRepository
import com.renretix.location_core.services.repositories.LocationFwfRepositoryImpl
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepositoryImpl
import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.location_core.services.repositories.UserAddressRepositoryImpl
import com.renretix.location_core.services.tracking.location_submission.LocationSubmissionMethodSetter
import com.renretix.location_core.services.tracking.location_submission.LocationSubmissionMethodSetterImpl
import com.renretix.location_core.services.tracking.location_submission.TrackLocationSubmissionStarted
import com.renretix.location_core.services.tracking.location_submission.TrackLocationSubmissionStartedImpl
import com.renretix.location_core.utils.SystemDateTime
import com.renretix.location_core.utils.SystemDateTimeImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * If any Impl's constructor asks for a type that has no binding in the singleton component, the
 * Hilt build fails instead of failing at runtime.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class BindsModule {

    @Binds
    abstract fun providesAddressLocalStorageServices(
        addressLocalStorageServices: AddressLocalStorageServicesImpl
    ): AddressLocalStorageServices

    @Binds
    abstract fun providesAreaRepository(
        areaRepository: AreaRepositoryImpl
    ): AreaRepository

    @Binds
    abstract fun providesCountryRepository(
        countryRepositoryImpl: CountryRepositoryImpl
    ): CountryRepository

    @Binds
    abstract fun providesDraftCountry(
        draftCountry: DraftCountryImpl
    ): DraftCountry

    /**
     * The repository and its data source are bound under separate interfaces, so each can be
     * injected on its own and replacing one does not touch the other.
     */
    @Binds
    abstract fun providesLastUsedAddressRepository(
        lastUsedAddressRepository: LastUsedAddressRepositoryImpl
    ): LastUsedAddressRepository

    @Binds
    abstract fun providesLastUsedAddressDataSource(
        lastUsedAddressDataSource: LastUsedAddressDataSourceImpl
    ): LastUsedAddressDataSource

    @Binds
    abstract fun providesUserAddressRepository(
        userAddressRepository: UserAddressRepositoryImpl
    ): UserAddressRepository

    @Binds
    abstract fun providesLocationTracking(
        locationTracking: LocationTrackingImpl
    ): LocationTracking

    /**
     * No scope annotation appears on these bindings, so whether the managers are shared depends on
     * the scope declared on FetchLocationManagerImpl and UpdateLocationManagerImpl.
     */
    @Binds
    abstract fun providesFetchLocationManager(
        fetchLocationManager: FetchLocationManagerImpl
    ): FetchLocationManager

    @Binds
    abstract fun providesUpdateLocationManager(
        updateLocationManager: UpdateLocationManagerImpl
    ): UpdateLocationManager

    /**
     * The Fwf repository, local data source and manager are three distinct keys, so a class can
     * ask for any one of them. If their Impls required each other in a loop through these
     * interfaces, Dagger would report the cycle at compile time.
     */
    @Binds
    abstract fun providesLocationFwfRepository(
        locationFwfRepository: LocationFwfRepositoryImpl
    ): LocationFwfRepository

    @Binds
    abstract fun providesRecentlySearchedAddressRepository(
        recentlySearchedAddressRepository: RecentlySearchedAddressRepositoryImpl
    ): RecentlySearchedAddressRepository

    @Binds
    abstract fun providesRecentlySearchedAddressLocalDataSource(
        recentlySearchedAddressLocalDataSource: RecentlySearchedAddressLocalDataSourceImpl
    ): RecentlySearchedAddressLocalDataSource

    @Binds
    abstract fun providesLocationFwfLocalDataSource(
        locationFwfLocalDataSource: LocationFwfLocalDataSourceImpl
    ): LocationFwfLocalDataSource

    @Binds
    abstract fun providesLocationFwfManager(
        locationFwfManager: LocationFwfManagerImpl
    ): LocationFwfManager

    /**
     * Areas have two data sources under distinct interfaces, so each is injected by its own type
     * and needs no qualifier.
     */
    @Binds
    abstract fun providesAreasRemoteDataSource(
        areasRemoteDataSource: AreasRemoteDataSourceImpl
    ): AreasRemoteDataSource

    @Binds
    abstract fun providesAreaResolutionDataSource(
        areaResolutionDataSource: AreaResolutionDataSourceImpl
    ): AreaResolutionDataSource

    /**
     * Callers inject CurrentLocationDataSource and receive LocalCurrentLocationDataSourceImpl. The
     * Impl name does not follow the interface name, so trace this binding by its return type.
     */
    @Binds
    abstract fun providesCurrentLocationDataSource(
        localCurrentLocationDataSourceImpl: LocalCurrentLocationDataSourceImpl
    ): CurrentLocationDataSource

    @Binds
    abstract fun providesLocationCitiesRemoteDataSource(
        locationCitiesRemoteDataSource: LocationCitiesRemoteDataSourceImpl
    ): LocationCitiesRemoteDataSource

    @Binds
    abstract fun providesUserAddressRemoteDataSource(
        userAddressRemoteDataSource: UserAddressRemoteDataSourceImpl
    ): UserAddressRemoteDataSource

    /**
     * Preferences are reached through the LocationCorePreferences interface, so swapping the
     * storage behind them changes only this line.
     */
    @Binds
    abstract fun providesLocationCorePreferences(
        locationCorePreferences: LocationCorePreferencesImpl
    ): LocationCorePreferences

    /**
     * Time is read through the SystemDateTime interface bound here, so a different implementation
     * can be substituted by changing this single binding.
     */
    @Binds
    abstract fun providesSystemDateTime(
        systemDateTime: SystemDateTimeImpl
    ): SystemDateTime

    @Binds
    abstract fun providesLocationCitiesRepository(
        locationCitiesRepository: LocationCitiesRepositoryImpl
    ): LocationCitiesRepository

    /**
     * Starting submission tracking and setting the submission method are separate interfaces, so a
     * class that needs only one injects only that one.
     */
    @Binds
    abstract fun providesTrackLocationSubmissionStarted(
        trackLocationSubmissionStarted: TrackLocationSubmissionStartedImpl
    ): TrackLocationSubmissionStarted

    @Binds
    abstract fun providesLocationSubmissionMethodSetter(
        locationSubmissionMethodSetter: LocationSubmissionMethodSetterImpl
    ): LocationSubmissionMethodSetter

}
