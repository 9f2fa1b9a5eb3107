/*
 * Hilt entry point on the singleton component that exposes location managers, repositories and use
 * cases as read-only properties for code that Hilt does not inject itself. Hilt implements each
 * getter in the generated component. A caller obtains this interface, for example through
 * EntryPointAccessors.fromApplication, and each property read asks Hilt for that type.
 */
package com.renretix.location_core.di.hilt

import com.renretix.location_core.businesslogic.managers.FetchLocationManager
import com.renretix.location_core.businesslogic.managers.UpdateLocationManager
import com.renretix.location_core.businesslogic.usecases.ChangeCountry
import com.renretix.location_core.businesslogic.usecases.GetCityByCoordinates
import com.renretix.location_core.businesslogic.usecases.GetCityByName
import com.renretix.location_core.businesslogic.usecases.GetLocationDataForCoordinates
import com.renretix.location_core.businesslogic.usecases.GetUserAddresses
import com.renretix.location_core.businesslogic.usecases.IsSelectedCountrySameOfCurrentCountryLocation
import com.renretix.location_core.services.repositories.AreaRepository
import com.renretix.location_core.services.repositories.CountryRepository
import com.renretix.location_core.services.repositories.LastUsedAddressRepository
import com.renretix.location_core.services.repositories.LocationCitiesRepository
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository
import com.renretix.location_core.services.repositories.UserAddressRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LocationCoreHiltProviderToKoin {

    /**
     * Every property type needs a binding in the singleton component or the build fails. The
     * managers and repositories here are bound in BindsModule.
     */
    val fetchLocationManager : FetchLocationManager

    val lastUsedAddressRepository: LastUsedAddressRepository

    val areaRepository: AreaRepository

    val countryRepository: CountryRepository

    /**
     * Unless the bound type is scoped, each property read may create a new instance, so cache the
     * value where one shared object is needed.
     */
    val changeCountry: ChangeCountry

    val getUserAddresses: GetUserAddresses

    val getLocationDataForCoordinates: GetLocationDataForCoordinates

    val isSelectedCountrySameOfCurrentCountryLocation: IsSelectedCountrySameOfCurrentCountryLocation

    val updateLocationManager: UpdateLocationManager

    val locationCitiesRepository: LocationCitiesRepository

    val userAddressRepository: UserAddressRepository

    val getCityByName: GetCityByName

    val getCityByCoordinates: GetCityByCoordinates

    val recentlySearchedAddressRepository: RecentlySearchedAddressRepository

}
