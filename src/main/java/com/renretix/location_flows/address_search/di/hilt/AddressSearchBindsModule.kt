/*
 * Wires the address search feature's interfaces to their implementations in Hilt's
 * application-wide component, so any class that injects one of these interfaces receives the
 * matching Impl. Each abstract @Binds method has no body: Dagger reads its parameter type as the
 * implementation and its return type as the exposed interface, and it generates the wiring at
 * compile time. Each Impl is built through its own @Inject constructor, so its dependencies must
 * also be bindable in the singleton graph, or the build fails. No binding here carries a scope, so
 * whether instances are reused depends only on how each Impl class is annotated.
 */
package com.renretix.location_flows.address_search.di.hilt

import com.renretix.location_flows.address_search.delivery.helpers.AddressSearchStringHelper
import com.renretix.location_flows.address_search.delivery.helpers.AddressSearchStringHelperImpl
import com.renretix.location_flows.address_search.domain.usecases.CheckCoordinatesAndExecuteChangeCountry
import com.renretix.location_flows.address_search.domain.usecases.CheckCoordinatesAndExecuteChangeCountryImpl
import com.renretix.location_flows.address_search.domain.usecases.CheckIfSearchLocationDataIsValid
import com.renretix.location_flows.address_search.domain.usecases.CheckIfSearchLocationDataIsValidImpl
import com.renretix.location_flows.address_search.domain.usecases.CleanDraft
import com.renretix.location_flows.address_search.domain.usecases.CleanDraftImpl
import com.renretix.location_flows.address_search.domain.usecases.ConfirmLocationFlowResolution
import com.renretix.location_flows.address_search.domain.usecases.ConfirmLocationFlowResolutionImpl
import com.renretix.location_flows.address_search.domain.usecases.CoordinatesAreSameToAddress
import com.renretix.location_flows.address_search.domain.usecases.CoordinatesAreSameToAddressImpl
import com.renretix.location_flows.address_search.domain.usecases.FindSavedStreetByCoordinates
import com.renretix.location_flows.address_search.domain.usecases.FindSavedStreetByCoordinatesImpl
import com.renretix.location_flows.address_search.domain.usecases.GetAddressById
import com.renretix.location_flows.address_search.domain.usecases.GetAddressByIdImpl
import com.renretix.location_flows.address_search.domain.usecases.GetHomeAddressByCoordinates
import com.renretix.location_flows.address_search.domain.usecases.GetHomeAddressByCoordinatesImpl
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressById
import com.renretix.location_flows.address_search.domain.usecases.GetRecentlySearchedAddressByIdImp
import com.renretix.location_flows.address_search.domain.usecases.GetSearchPredictionUseCase
import com.renretix.location_flows.address_search.domain.usecases.GetSearchPredictionUseCaseImpl
import com.renretix.location_flows.address_search.domain.usecases.GetSelectedCountry
import com.renretix.location_flows.address_search.domain.usecases.GetSelectedCountryImpl
import com.renretix.location_flows.address_search.domain.usecases.IsWorkingWithRecentlySearchedAddress
import com.renretix.location_flows.address_search.domain.usecases.IsWorkingWithRecentlySearchedAddressImpl
import com.renretix.location_flows.address_search.domain.usecases.MatchingAddressChangeCountry
import com.renretix.location_flows.address_search.domain.usecases.MatchingAddressChangeCountryImpl
import com.renretix.location_flows.address_search.domain.usecases.ResolveFetchCurrentLocation
import com.renretix.location_flows.address_search.domain.usecases.ResolveFetchCurrentLocationImpl
import com.renretix.location_flows.address_search.domain.usecases.SaveSearchedAddress
import com.renretix.location_flows.address_search.domain.usecases.SaveSearchedAddressImpl
import com.renretix.location_flows.address_search.domain.usecases.SetCoordinatesToFlowContext
import com.renretix.location_flows.address_search.domain.usecases.SetCoordinatesToFlowContextImpl
import com.renretix.location_flows.address_search.services.ViewTextsHelper
import com.renretix.location_flows.address_search.services.ViewTextsHelperImpl
import com.renretix.location_flows.address_search.tracking.SearchAddressTracking
import com.renretix.location_flows.address_search.tracking.SearchAddressTrackingImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AddressSearchBindsModule {
    /**
     * Each parameter type must be a subtype of its return type, and Dagger checks this when it
     * generates code; the method itself is never called at run time.
     */
    @Binds
    abstract fun providesAddressSearchStringHelper(addressSearchStringHelper: AddressSearchStringHelperImpl): AddressSearchStringHelper

    /**
     * The implementation needs IsSelectedCountrySameOfCurrentCountryLocation,
     * GetLocationDataForCoordinates and ChangeCountry, which must be bound elsewhere in the
     * singleton graph.
     */
    @Binds
    abstract fun providesCheckCoordinatesAndExecuteChangeCountry(checkCoordinatesAndExecuteChangeCountry: CheckCoordinatesAndExecuteChangeCountryImpl): CheckCoordinatesAndExecuteChangeCountry

    @Binds
    abstract fun providesCheckIfSearchLocationDataIsValid(checkIfSearchLocationDataIsValid: CheckIfSearchLocationDataIsValidImpl): CheckIfSearchLocationDataIsValid

    /**
     * The implementation needs LocationFlowContextRepository and CountryRepository, and both are
     * resolved from the same component.
     */
    @Binds
    abstract fun providesCleanDraft(cleanDraft: CleanDraftImpl): CleanDraft

    /**
     * Exposes the resolver that maps Origins to a ConfirmLocationFlowType for injecting classes.
     */
    @Binds
    abstract fun providesConfirmLocationFlowResolution(confirmLocationFlowResolution: ConfirmLocationFlowResolutionImpl): ConfirmLocationFlowResolution

    @Binds
    abstract fun providesCoordinatesAreSameToAddress(coordinatesAreSameToAddress: CoordinatesAreSameToAddressImpl): CoordinatesAreSameToAddress

    @Binds
    abstract fun providesFindSavedStreetByCoordinates(findSavedStreetByCoordinates: FindSavedStreetByCoordinatesImpl): FindSavedStreetByCoordinates

    @Binds
    abstract fun providesGetAddressById(getAddressById: GetAddressByIdImpl): GetAddressById

    @Binds
    abstract fun providesGetHomeAddressByCoordinates(getHomeAddressByCoordinates: GetHomeAddressByCoordinatesImpl): GetHomeAddressByCoordinates

    /**
     * The bound class is named GetRecentlySearchedAddressByIdImp, without the final l that the
     * other implementations carry, so use that exact name when moving or renaming it.
     */
    @Binds
    abstract fun providesGetRecentlySearchedAddressById(getRecentlySearchedAddressById: GetRecentlySearchedAddressByIdImp): GetRecentlySearchedAddressById

    @Binds
    abstract fun providesGetSearchPredictionUseCase(getSearchPredictionUseCase: GetSearchPredictionUseCaseImpl): GetSearchPredictionUseCase

    @Binds
    abstract fun providesGetSelectedCountry(getSelectedCountry: GetSelectedCountryImpl): GetSelectedCountry

    @Binds
    abstract fun providesIsWorkingWithRecentlySearchedAddress(isWorkingWithRecentlySearchedAddressImpl: IsWorkingWithRecentlySearchedAddressImpl): IsWorkingWithRecentlySearchedAddress

    @Binds
    abstract fun providesMatchingAddressChangeCountry(matchingAddressChangeCountry: MatchingAddressChangeCountryImpl): MatchingAddressChangeCountry

    @Binds
    abstract fun providesResolveFetchCurrentLocation(resolveFetchCurrentLocation: ResolveFetchCurrentLocationImpl): ResolveFetchCurrentLocation

    @Binds
    abstract fun providesSaveSearchedAddress(saveSearchedAddress: SaveSearchedAddressImpl): SaveSearchedAddress

    /**
     * To supply a different implementation, for example in tests, change the parameter type here;
     * injecting classes depend only on the interface.
     */
    @Binds
    abstract fun providesSearchAddressTracking(searchAddressTracking: SearchAddressTrackingImpl): SearchAddressTracking

    @Binds
    abstract fun providesSetCoordinatesToFlowContext(setCoordinatesToFlowContext: SetCoordinatesToFlowContextImpl): SetCoordinatesToFlowContext

    @Binds
    abstract fun providesViewTextsHelper(viewTextsHelper: ViewTextsHelperImpl): ViewTextsHelper
}
