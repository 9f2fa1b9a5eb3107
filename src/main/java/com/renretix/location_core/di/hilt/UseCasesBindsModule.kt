/*
 * Maps each of the location core's use case interfaces to its Impl class for the singleton
 * component, covering the top-level use cases plus those in the fwf and location_searched
 * subpackages. Like the processor bindings, these abstract @Binds methods are only read by Hilt at
 * compile time. The return type is the key, the parameter type is what Hilt builds, and the class
 * itself is never instantiated. If one Impl depends on another use case or a processor, Hilt
 * resolves it through these keys, so the order of the methods here has no effect on resolution.
 */
package com.renretix.location_core.di.hilt

import com.renretix.location_core.businesslogic.usecases.ChangeCountry
import com.renretix.location_core.businesslogic.usecases.ChangeCountryImpl
import com.renretix.location_core.businesslogic.usecases.CheckIfUserIsLogged
import com.renretix.location_core.businesslogic.usecases.CheckIfUserIsLoggedImpl
import com.renretix.location_core.businesslogic.usecases.GetCityByCoordinates
import com.renretix.location_core.businesslogic.usecases.GetCityByCoordinatesImpl
import com.renretix.location_core.businesslogic.usecases.GetCityByName
import com.renretix.location_core.businesslogic.usecases.GetCityByNameImpl
import com.renretix.location_core.businesslogic.usecases.GetLastUsedAddress
import com.renretix.location_core.businesslogic.usecases.GetLastUsedAddressImpl
import com.renretix.location_core.businesslogic.usecases.GetLocationDataForCoordinates
import com.renretix.location_core.businesslogic.usecases.GetLocationDataForCoordinatesImpl
import com.renretix.location_core.businesslogic.usecases.GetUserAddresses
import com.renretix.location_core.businesslogic.usecases.GetUserAddressesImpl
import com.renretix.location_core.businesslogic.usecases.IsSelectedCountrySameOfCurrentCountryLocation
import com.renretix.location_core.businesslogic.usecases.IsSelectedCountrySameOfCurrentCountryLocationImpl
import com.renretix.location_core.businesslogic.usecases.SaveLastUsedAddress
import com.renretix.location_core.businesslogic.usecases.SaveLastUsedAddressImpl
import com.renretix.location_core.businesslogic.usecases.SetLocationSearchedInLocationDataRepository
import com.renretix.location_core.businesslogic.usecases.SetLocationSearchedInLocationDataRepositoryImpl
import com.renretix.location_core.businesslogic.usecases.SolveAreaForAddress
import com.renretix.location_core.businesslogic.usecases.SolveAreaForAddressImpl
import com.renretix.location_core.businesslogic.usecases.fwf.GetResultFeature
import com.renretix.location_core.businesslogic.usecases.fwf.GetResultFeatureImpl
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveAddressSearched
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveAddressSearchedImpl
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveDefaultLocationSearchedData
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveDefaultLocationSearchedDataImpl
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveLastUsedAddressSearched
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveLastUsedAddressSearchedImpl
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveManualSearched
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveManualSearchedImpl
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveMatchingAddress
import com.renretix.location_core.businesslogic.usecases.location_searched.SaveMatchingAddressImpl
import com.renretix.location_core.businesslogic.usecases.location_searched.UpdateListOfUserAddresses
import com.renretix.location_core.businesslogic.usecases.location_searched.UpdateListOfUserAddressesImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
internal abstract class UseCasesBindsModule {

    /**
     * Removing a binding here fails the build only if some injected class still requests that
     * interface. Binding the same interface a second time anywhere in the singleton component
     * fails it outright.
     */
    @Binds
    abstract fun providesGetLocationDataForCoordinates(getLocationDataForCoordinates: GetLocationDataForCoordinatesImpl): GetLocationDataForCoordinates

    @Binds
    abstract fun providesSolveAreaForAddress(solveAreaForAddress: SolveAreaForAddressImpl): SolveAreaForAddress

    @Binds
    abstract fun providesGetUserAddresses(getUserAddresses: GetUserAddressesImpl): GetUserAddresses

    @Binds
    abstract fun providesGetLastUsedAddress(getLastUsedAddress: GetLastUsedAddressImpl): GetLastUsedAddress

    /**
     * Hilt uses only the parameter type, so renaming the parameter or the method changes nothing
     * in the graph.
     */
    @Binds
    abstract fun providesGetCityByCoordinates(getCityByCoordinatesImpl: GetCityByCoordinatesImpl): GetCityByCoordinates

    @Binds
    abstract fun providesCheckIfUserIsLogged(checkIfUserIsLogged: CheckIfUserIsLoggedImpl): CheckIfUserIsLogged

    @Binds
    abstract fun providesIsSelectedCountrySameOfCurrentCountryLocation(isSelectedCountrySameOfCurrentCountryLocation: IsSelectedCountrySameOfCurrentCountryLocationImpl): IsSelectedCountrySameOfCurrentCountryLocation

    /**
     * The one binding taken from the fwf subpackage; it follows the same interface-to-Impl rule as
     * the rest.
     */
    @Binds
    abstract fun providesGetResultFeature(getResultFeature: GetResultFeatureImpl): GetResultFeature

    /**
     * Six of the bindings from here on point into the location_searched subpackage, mixed with
     * top-level use cases such as GetCityByName.
     */
    @Binds
    abstract fun providesSaveManualSearched(saveManualSearched: SaveManualSearchedImpl): SaveManualSearched

    @Binds
    abstract fun providesSaveLastUsedAddressSearched(saveLastUsedAddressSearched: SaveLastUsedAddressSearchedImpl): SaveLastUsedAddressSearched

    @Binds
    abstract fun providesGetCityByName(getCityByName: GetCityByNameImpl): GetCityByName

    @Binds
    abstract fun providesSaveMatchingAddress(saveMatchingAddress: SaveMatchingAddressImpl): SaveMatchingAddress

    @Binds
    abstract fun providesSaveDefaultLocationSearchedData(saveDefaultLocationSearchedData: SaveDefaultLocationSearchedDataImpl): SaveDefaultLocationSearchedData

    @Binds
    abstract fun providesUpdateListOfUserAddresses(updateListOfUserAddresses: UpdateListOfUserAddressesImpl): UpdateListOfUserAddresses

    @Binds
    abstract fun providesSaveAddressSearched(saveAddressSearched: SaveAddressSearchedImpl): SaveAddressSearched

    /**
     * With no scope annotation, each injection point may get its own instance unless the Impl
     * class declares a scope itself. Code that expects callers to share state must rely on that
     * class, not on this module.
     */
    @Binds
    abstract fun providesChangeCountry(changeCountry: ChangeCountryImpl): ChangeCountry

    @Binds
    abstract fun providesSaveLastUsedAddress(saveLastUsedAddress: SaveLastUsedAddressImpl): SaveLastUsedAddress

    @Binds
    abstract fun providesSetLocationSearchedInLocationDataRepository(setLocationSearchedInLocationDataRepository: SetLocationSearchedInLocationDataRepositoryImpl): SetLocationSearchedInLocationDataRepository


}
