/*
 * Spreads one address across several stores in a single suspend call: it sets it as the temporary
 * address, saves it as a recently searched address, sends a location update built from it, and
 * then clears the flow context. The context supplies the country for both requests, so the clear
 * has to stay last.
 */
package com.renretix.location_flows.address_form.domain.usecases

import addressmapper.AddressToStreetMapper
import com.renretix.location_core.businesslogic.managers.UpdateLocationManager
import com.renretix.location_core.businesslogic.managers.UpdateLocationManagerImpl
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepository
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepositoryImpl
import com.renretix.location_flows.core.services.repositories.LocationFlowContextRepositoryImpl
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Coordinates
import com.renretix.models.models.location.Country
import extensions.DoubleExtensions
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import locationupdate.LocationUpdate.UpdateLocationRequest
import recentaddress.RecentlySearchedAddressRequest
import temporaryaddress.TemporaryAddressService

public class SetSkipAddressToContext(
    updateLocationManager: UpdateLocationManagerImpl,
    recentlySearchedAddressRepository: RecentlySearchedAddressRepositoryImpl,
    temporaryAddressService: TemporaryAddressService,
    locationFlowContextRepository: LocationFlowContextRepositoryImpl,
) {
    private val temporaryAddressService: TemporaryAddressService
    private val recentlySearchedAddressRepository: RecentlySearchedAddressRepository
    private val locationFlowContextRepository: LocationFlowContextRepository
    private val updateLocationManager: UpdateLocationManager
    /**
     * The steps run in sequence, so if any call throws, the later steps are skipped and the
     * context is not cleared.
     */
    public suspend fun invoke(address: Address) {
        this.temporaryAddressService.setTemporaryAddress(address)
        val recentlySearchedAddressRepository1 = this.recentlySearchedAddressRepository
        val id = address.area?.id
        val latitude = address.getLatitude()
        val valueOf = latitude?.toDoubleOrNull()
        val invoke = DoubleExtensions.orZero(valueOf)
        val longitude = address.getLongitude()
        val valueOf2 = longitude?.toDoubleOrNull()
        val invoke2 = DoubleExtensions.orZero(valueOf2)
        val street = address.street
        val doorNumber = address.doorNumber
        val complement = address.complement
        val notes = address.notes
        val country = this.locationFlowContextRepository.country
        // The area id and country id stay null when address.area or the context country is absent.
        recentlySearchedAddressRepository1.saveRecentlySearchedAddress(RecentlySearchedAddressRequest(id, null, country?.id, doorNumber, invoke, invoke2, street, complement, notes, 12))
        // The coordinates are parsed again the same way as above. City gets a name only when
        // cityName is non-null, and a fresh Country() stands in when the context has no country.
        this.updateLocationManager.updateLocation(UpdateLocationRequest(AddressToStreetMapper.toStreet(address), null, Coordinates(DoubleExtensions.orZero(address.getLatitude()?.toDoubleOrNull()), DoubleExtensions.orZero(address.getLongitude()?.toDoubleOrNull())), City().apply { address.cityName?.let { setName(it.toString()) } }, this.locationFlowContextRepository.country ?: Country()))
        this.locationFlowContextRepository.clear()
    }

    /**
     * The fields are declared without initializers, so this block must assign every one of them.
     * It keeps the concrete constructor arguments behind their interface types.
     */
    init {
        this.temporaryAddressService = temporaryAddressService
        this.recentlySearchedAddressRepository = recentlySearchedAddressRepository
        this.locationFlowContextRepository = locationFlowContextRepository
        this.updateLocationManager = updateLocationManager
    }
}
