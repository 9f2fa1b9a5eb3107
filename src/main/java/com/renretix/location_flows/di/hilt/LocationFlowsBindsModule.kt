/*
 * Maps each location-flow interface to the class that implements it, so Dagger can supply the
 * interface wherever it is injected. The bindings cover use cases, repositories, local and remote
 * data sources, tracking, navigation and helper services. Every method is an abstract @Binds
 * declaration with no body: the parameter type is the implementation and the return type is the
 * key that callers request, and Dagger generates the wiring at compile time. Because each
 * implementation arrives as a parameter, Dagger must be able to build it, so every Impl class
 * needs an injectable constructor or a binding from another module. If an Impl asks for another
 * interface bound here, for example a repository asking for a data source, Dagger resolves it from
 * the same graph, so the order of these declarations does not matter.
 */
package com.renretix.location_flows.di.hilt

import com.renretix.location_flows.commons.HandleOnBoardingNavigation
import com.renretix.location_flows.commons.HandleOnBoardingNavigationImpl
import com.renretix.location_flows.commons.LocationFlows
import com.renretix.location_flows.commons.LocationFlowsImpl
import com.renretix.location_flows.commons.bus.LocationEventBus
import com.renretix.location_flows.commons.bus.LocationEventBusImpl
import com.renretix.location_flows.commons.bus.v2.LocationEventBusListener
import com.renretix.location_flows.commons.bus.v2.LocationEventBusListenerImpl
import com.renretix.location_flows.commons.navigation.HomeHeaderNavigation
import com.renretix.location_flows.commons.navigation.HomeHeaderNavigationImpl
import com.renretix.location_flows.commons.navigation.LocationSearchNavigation
import com.renretix.location_flows.commons.navigation.LocationSearchNavigationImpl
import com.renretix.location_flows.commons.navigation.MyAddressesNavigation
import com.renretix.location_flows.commons.navigation.MyAddressesNavigationImpl
import com.renretix.location_flows.commons.navigation.OnBoardingNavigation
import com.renretix.location_flows.commons.navigation.OnBoardingNavigationImpl
import com.renretix.location_flows.core.domain.repositories.InitialLocationStateRepository
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import com.renretix.location_flows.core.domain.repositories.LocationFwfRepository
import com.renretix.location_flows.core.domain.repositories.TrackingAttributesRepository
import com.renretix.location_flows.core.domain.usecases.CanExecuteReverseGeoCoding
import com.renretix.location_flows.core.domain.usecases.CanExecuteReverseGeoCodingImpl
import com.renretix.location_flows.core.domain.usecases.CheckIfUserIsLogged
import com.renretix.location_flows.core.domain.usecases.CheckIfUserIsLoggedImpl
import com.renretix.location_flows.core.domain.usecases.GetInitialLocationState
import com.renretix.location_flows.core.domain.usecases.GetInitialLocationStateImpl
import com.renretix.location_flows.core.domain.usecases.GetSelectedCity
import com.renretix.location_flows.core.domain.usecases.GetSelectedCityImpl
import com.renretix.location_flows.core.domain.usecases.IsSouthAmericanCountry
import com.renretix.location_flows.core.domain.usecases.IsSouthAmericanCountryImpl
import com.renretix.location_flows.core.domain.usecases.LocationProviderState
import com.renretix.location_flows.core.domain.usecases.LocationProviderStateImpl
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocation
import com.renretix.location_flows.core.domain.usecases.ReportChangeLocationImpl
import com.renretix.location_flows.core.domain.usecases.SaveInitialLocationState
import com.renretix.location_flows.core.domain.usecases.SaveInitialLocationStateImpl
import com.renretix.location_flows.core.domain.usecases.SaveSelectedPlace
import com.renretix.location_flows.core.domain.usecases.SaveSelectedPlaceImpl
import com.renretix.location_flows.core.domain.usecases.ShouldShowEntryPointFetchCurrentLocation
import com.renretix.location_flows.core.domain.usecases.ShouldShowEntryPointFetchCurrentLocationImpl
import com.renretix.location_flows.core.domain.usecases.ShouldShowWarningOutOfCountry
import com.renretix.location_flows.core.domain.usecases.ShouldShowWarningOutOfCountryImpl
import com.renretix.location_flows.core.domain.usecases.address.GetUserAddressesForCurrentCountry
import com.renretix.location_flows.core.domain.usecases.address.GetUserAddressesForCurrentCountryImpl
import com.renretix.location_flows.core.domain.usecases.address.RecentlySearchedByQuery
import com.renretix.location_flows.core.domain.usecases.address.RecentlySearchedByQueryImp
import com.renretix.location_flows.core.domain.usecases.address.SearchLocalAddresses
import com.renretix.location_flows.core.domain.usecases.address.SearchLocalAddressesImp
import com.renretix.location_flows.core.domain.usecases.address.SearchMyAddressByQuery
import com.renretix.location_flows.core.domain.usecases.address.SearchMyAddressByQueryImpl
import com.renretix.location_flows.core.domain.usecases.fwf.GetCurrentVariation
import com.renretix.location_flows.core.domain.usecases.fwf.GetCurrentVariationImpl
import com.renretix.location_flows.core.domain.usecases.fwf.GetResultFeature
import com.renretix.location_flows.core.domain.usecases.fwf.GetResultFeatureImpl
import com.renretix.location_flows.core.domain.usecases.fwf.IsFwfEnabledIterationHomeHeader
import com.renretix.location_flows.core.domain.usecases.fwf.IsFwfEnabledIterationHomeHeaderImpl
import com.renretix.location_flows.core.domain.usecases.fwf.IsFwfEnabledSaveAddress
import com.renretix.location_flows.core.domain.usecases.fwf.IsFwfEnabledSaveAddressImpl
import com.renretix.location_flows.core.domain.usecases.fwf.IsQuickWinsPYEnabled
import com.renretix.location_flows.core.domain.usecases.fwf.IsQuickWinsPYEnabledImpl
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromRecentlySearched
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromRecentlySearchedImpl
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromUserAddresses
import com.renretix.location_flows.core.domain.usecases.predictions.GetPredictionsFromUserAddressesImpl
import com.renretix.location_flows.core.services.TokenGenerator
import com.renretix.location_flows.core.services.TokenGeneratorImpl
import com.renretix.location_flows.core.services.ViewTextsHelper
import com.renretix.location_flows.core.services.ViewTextsHelperImpl
import com.renretix.location_flows.core.services.repositories.InitialLocationStateRepositoryImpl
import com.renretix.location_flows.core.services.repositories.LocationFlowContextRepositoryImpl
import com.renretix.location_flows.core.services.repositories.LocationFwfRepositoryImpl
import com.renretix.location_flows.core.services.repositories.TrackingAttributesRepositoryImpl
import com.renretix.location_flows.core.services.sources.local.InitialLocationStateDataSource
import com.renretix.location_flows.core.services.sources.local.InitialLocationStateDataSourceImpl
import com.renretix.location_flows.core.services.sources.local.LocationFlowDataContextImpl
import com.renretix.location_flows.core.services.sources.local.LocationFlowDataContextLocalDataSource
import com.renretix.location_flows.core.services.sources.local.LocationFwfLocalDataSource
import com.renretix.location_flows.core.services.sources.local.LocationFwfLocalDataSourceImpl
import com.renretix.location_flows.core.services.sources.local.TrackingAttributesDataSourceImpl
import com.renretix.location_flows.core.services.sources.local.TrackingAttributesLocalDataSource
import com.renretix.location_flows.core.services.sources.remote.LocationFwfRemoteDataSource
import com.renretix.location_flows.core.services.sources.remote.LocationFwfRemoteDataSourceImpl
import com.renretix.location_flows.core.tracking.ChangeCountryTracking
import com.renretix.location_flows.core.tracking.ChangeCountryTrackingImpl
import com.renretix.location_flows.core.tracking.OutOfDeliveryZoneTracking
import com.renretix.location_flows.core.tracking.OutOfDeliveryZoneTrackingImpl
import com.renretix.location_flows.core.tracking.SearchAddressTracking
import com.renretix.location_flows.core.tracking.SearchAddressTrackingImpl
import com.renretix.location_flows.core.tracking.UserAddressesTracking
import com.renretix.location_flows.core.tracking.UserAddressesTrackingImpl
import com.renretix.location_flows.tracking.domain.repositories.LocationFlowsTrackingRepository
import com.renretix.location_flows.tracking.domain.repositories.UserAddressesTrackingRepository
import com.renretix.location_flows.tracking.services.repositories.LocationFlowsTrackingRepositoryImpl
import com.renretix.location_flows.tracking.services.repositories.UserAddressesTrackingRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class LocationFlowsBindsModule {

    /**
     * Dagger ignores method and parameter names and keys only on the types. Renaming a method
     * changes nothing in the graph, but binding the same interface twice in this component fails
     * the build as a duplicate binding.
     */
    @Binds
    abstract fun provideGetCurrentVariation(getCurrentVariation: GetCurrentVariationImpl): GetCurrentVariation

    /**
     * Hilt replaces modules whole, so a test that swaps in a different GetResultFeature, or any
     * other implementation here, has to replace this entire module and rebind every interface it
     * still needs.
     */
    @Binds
    abstract fun provideGetResultFeature(getResultFeatureImpl: GetResultFeatureImpl): GetResultFeature

    /**
     * Callers that inject IsSouthAmericanCountry only see the interface, so changing the
     * implementation class here changes it for every injection site at once.
     */
    @Binds
    abstract fun provideIsSouthAmericanCountry(isSouthAmericanCountryImpl: IsSouthAmericanCountryImpl): IsSouthAmericanCountry

    /**
     * The return type must be a supertype of the parameter type. If CanExecuteReverseGeoCodingImpl
     * stops implementing CanExecuteReverseGeoCoding, Dagger rejects the binding when it builds the
     * graph, rather than failing at runtime.
     */
    @Binds
    abstract fun providesCanExecuteReverseGeoCoding(
        canExecuteReverseGeoCoding: CanExecuteReverseGeoCodingImpl,
    ): CanExecuteReverseGeoCoding

    /**
     * ChangeCountryTracking is one of several tracking interfaces bound separately here. Each is
     * its own key, so an Impl that injects one of them does not receive the others.
     */
    @Binds
    abstract fun providesChangeCountryTracking(changeCountryTracking: ChangeCountryTrackingImpl): ChangeCountryTracking

    @Binds
    abstract fun providesCheckIfUserIsLogged(checkIfUserIsLogged: CheckIfUserIsLoggedImpl): CheckIfUserIsLogged

    /**
     * GetInitialLocationState is also returned by LocationFlowsHiltProviderToKoin. Removing this
     * binding breaks that entry point at compile time.
     */
    @Binds
    abstract fun providesGetInitialLocationState(getInitialLocationState: GetInitialLocationStateImpl): GetInitialLocationState

    /**
     * The two prediction sources, recently searched places and user addresses, are separate keys.
     * A class that needs both must inject each interface.
     */
    @Binds
    abstract fun providesGetPredictionsFromRecentlySearched(
        getPredictionsFromRecentlySearched: GetPredictionsFromRecentlySearchedImpl,
    ): GetPredictionsFromRecentlySearched

    @Binds
    abstract fun providesGetPredictionsFromUserAddressesImpl(
        getPredictionsFromUserAddressesImpl: GetPredictionsFromUserAddressesImpl,
    ): GetPredictionsFromUserAddresses

    /**
     * GetSelectedCity is also exposed through LocationFlowsHiltProviderToKoin, so code outside
     * Hilt injection receives this same GetSelectedCityImpl binding.
     */
    @Binds
    abstract fun providesGetSelectedCity(getSelectedCity: GetSelectedCityImpl): GetSelectedCity

    /**
     * GetUserAddressesForCurrentCountry is exposed through LocationFlowsHiltProviderToKoin as
     * well, so that entry point depends on this binding.
     */
    @Binds
    abstract fun providesGetUserAddressesForCurrentCountry(
        getUserAddressesForCurrentCountry: GetUserAddressesForCurrentCountryImpl,
    ): GetUserAddressesForCurrentCountry

    @Binds
    abstract fun providesHandleOnBoardingNavigation(handleOnBoardingNavigation: HandleOnBoardingNavigationImpl): HandleOnBoardingNavigation

    @Binds
    abstract fun providesHomeHeaderNavigation(homeHeaderNavigation: HomeHeaderNavigationImpl): HomeHeaderNavigation

    /**
     * The initial-location-state data source and repository are bound as separate keys. An Impl
     * that asks for InitialLocationStateDataSource receives InitialLocationStateDataSourceImpl
     * without referring to that class.
     */
    @Binds
    abstract fun providesInitialLocationStateDataSource(initialLocationStateDataSource: InitialLocationStateDataSourceImpl): InitialLocationStateDataSource

    /**
     * InitialLocationStateRepository is the key that the get and save initial-state use cases can
     * request. Their Impl classes must be constructible here for the bindings at 127 and 221 to
     * resolve.
     */
    @Binds
    abstract fun providesInitialLocationStateRepository(initialLocationStateRepository: InitialLocationStateRepositoryImpl): InitialLocationStateRepository

    /**
     * The feature-flag checks bound here (IsFwfEnabledIterationHomeHeader, IsFwfEnabledSaveAddress
     * and IsQuickWinsPYEnabled) are independent keys. Rebinding one leaves the others untouched.
     */
    @Binds
    abstract fun providesIsFwfEnabledIterationHomeHeader(
        isFwfEnabledIterationHomeHeader: IsFwfEnabledIterationHomeHeaderImpl,
    ): IsFwfEnabledIterationHomeHeader

    @Binds
    abstract fun providesIsFwfEnabledSaveAddress(isFwfEnabledSaveAddress: IsFwfEnabledSaveAddressImpl): IsFwfEnabledSaveAddress

    @Binds
    abstract fun providesIsQuickWinsPYEnabled(isQuickWinsPYEnabled: IsQuickWinsPYEnabledImpl): IsQuickWinsPYEnabled

    /**
     * LocationEventBus is also exposed through LocationFlowsHiltProviderToKoin. Whether that entry
     * point and injected classes share one bus instance depends on a scope on
     * LocationEventBusImpl.
     */
    @Binds
    abstract fun providesLocationEventBus(locationEventBus: LocationEventBusImpl): LocationEventBus

    /**
     * LocationEventBusListener is a different key from LocationEventBus. Binding both here does
     * not make them resolve to the same object.
     */
    @Binds
    abstract fun providesLocationEventBusListener(locationEventBusListener: LocationEventBusListenerImpl): LocationEventBusListener

    /**
     * LocationFlowContextRepository is exposed through LocationFlowsHiltProviderToKoin too, so
     * removing or retyping this binding breaks that getter.
     */
    @Binds
    abstract fun providesLocationFlowContextRepository(locationFlowContextRepository: LocationFlowContextRepositoryImpl): LocationFlowContextRepository

    /**
     * The implementation class is LocationFlowDataContextImpl while the key is
     * LocationFlowDataContextLocalDataSource. Code must request the data-source interface to
     * receive it.
     */
    @Binds
    abstract fun providesLocationFlowDataContextLocalDataSource(locationFlowDataContextImpl: LocationFlowDataContextImpl): LocationFlowDataContextLocalDataSource

    /**
     * LocationFlows is exposed through LocationFlowsHiltProviderToKoin, so code outside Hilt
     * injection receives LocationFlowsImpl from this binding.
     */
    @Binds
    abstract fun providesLocationFlows(locationFlows: LocationFlowsImpl): LocationFlows

    /**
     * The tracking repositories are bound separately from the tracking interfaces above. An Impl
     * that needs LocationFlowsTrackingRepository resolves it through this key.
     */
    @Binds
    abstract fun providesLocationFlowsTrackingRepository(locationFlowsTrackingRepositoryImpl: LocationFlowsTrackingRepositoryImpl): LocationFlowsTrackingRepository

    /**
     * The local, remote and repository layers for feature flags each have their own binding. Any
     * of them can be swapped without touching the other two.
     */
    @Binds
    abstract fun providesLocationFwfLocalDataSource(locationFwfLocalDataSource: LocationFwfLocalDataSourceImpl): LocationFwfLocalDataSource

    @Binds
    abstract fun providesLocationFwfRemoteDataSource(locationFwfRemoteDataSource: LocationFwfRemoteDataSourceImpl): LocationFwfRemoteDataSource

    @Binds
    abstract fun providesLocationFwfRepository(locationFwfRepository: LocationFwfRepositoryImpl): LocationFwfRepository

    @Binds
    abstract fun providesLocationProviderState(locationProviderState: LocationProviderStateImpl): LocationProviderState

    @Binds
    abstract fun providesLocationSearchNavigation(locationSearchNavigation: LocationSearchNavigationImpl): LocationSearchNavigation

    /**
     * MyAddressesNavigation is one of the navigation interfaces returned by
     * LocationFlowsHiltProviderToKoin, which relies on this binding.
     */
    @Binds
    abstract fun providesMyAddressesNavigation(myAddressesNavigation: MyAddressesNavigationImpl): MyAddressesNavigation

    @Binds
    abstract fun providesOnBoardingNavigation(onBoardingNavigation: OnBoardingNavigationImpl): OnBoardingNavigation

    @Binds
    abstract fun providesOutOfDeliveryZoneTracking(outOfDeliveryZoneTracking: OutOfDeliveryZoneTrackingImpl): OutOfDeliveryZoneTracking

    @Binds
    abstract fun providesRecentlySearchedByQuery(
        recentlySearchedByQuery: RecentlySearchedByQueryImp,
    ): RecentlySearchedByQuery

    @Binds
    abstract fun providesReportChangeLocation(reportChangeLocation: ReportChangeLocationImpl): ReportChangeLocation

    /**
     * SaveInitialLocationState and GetInitialLocationState are bound independently. Sharing state
     * between them can only happen through dependencies their Impl classes inject.
     */
    @Binds
    abstract fun providesSaveInitialLocationState(saveInitialLocationState: SaveInitialLocationStateImpl): SaveInitialLocationState

    @Binds
    abstract fun providesSaveSelectedPlace(saveSelectedPlace: SaveSelectedPlaceImpl): SaveSelectedPlace

    /**
     * SearchAddressTracking is the type returned by LocationFlowsHiltProvider, so that entry point
     * hands out SearchAddressTrackingImpl through this binding.
     */
    @Binds
    abstract fun providesSearchAddressTracking(searchAddressTracking: SearchAddressTrackingImpl): SearchAddressTracking

    @Binds
    abstract fun providesSearchLocalAddresses(
        searchLocalAddresses: SearchLocalAddressesImp,
    ): SearchLocalAddresses

    @Binds
    abstract fun providesSearchMyAddressByQuery(searchMyAddressByQuery: SearchMyAddressByQueryImpl): SearchMyAddressByQuery

    @Binds
    abstract fun providesShouldShowEntryPointFetchCurrentLocation(
        shouldShowEntryPointFetchCurrentLocation: ShouldShowEntryPointFetchCurrentLocationImpl,
    ): ShouldShowEntryPointFetchCurrentLocation

    @Binds
    abstract fun providesShouldShowWarningOutOfCountry(shouldShowWarningOutOfCountry: ShouldShowWarningOutOfCountryImpl): ShouldShowWarningOutOfCountry

    /**
     * Without a scope annotation on TokenGeneratorImpl, every injection site receives its own
     * TokenGenerator instance.
     */
    @Binds
    abstract fun providesTokenGenerator(tokenGenerator: TokenGeneratorImpl): TokenGenerator

    /**
     * The implementation class is TrackingAttributesDataSourceImpl and the key is
     * TrackingAttributesLocalDataSource. TrackingAttributesRepositoryImpl can receive it only by
     * asking for the interface.
     */
    @Binds
    abstract fun providesTrackingAttributesLocalDataSource(trackingAttributesDataSourceImpl: TrackingAttributesDataSourceImpl): TrackingAttributesLocalDataSource

    @Binds
    abstract fun providesTrackingAttributesRepository(trackingAttributesRepository: TrackingAttributesRepositoryImpl): TrackingAttributesRepository

    @Binds
    abstract fun providesUserAddressesTracking(userAddressesTracking: UserAddressesTrackingImpl): UserAddressesTracking

    @Binds
    abstract fun providesUserAddressesTrackingRepository(userAddressesTrackingRepository: UserAddressesTrackingRepositoryImpl): UserAddressesTrackingRepository

    @Binds
    abstract fun providesViewTextsHelper(viewTextsHelperImpl: ViewTextsHelperImpl): ViewTextsHelper
}
