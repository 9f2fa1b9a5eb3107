package com.renretix.location_flows.address_form.domain.usecases

import com.renretix.location_core.businesslogic.entities.domain.reverse.GatedCommunity
import com.renretix.location_core.businesslogic.managers.UpdateLocationManagerImpl
import com.renretix.models.models.location.Address
import com.renretix.location_core.domain.usecases.SetSkipAddressToContext
import com.renretix.location_core.services.repositories.RecentlySearchedAddressRepositoryImpl
import com.renretix.location_flows.core.domain.repositories.LocationFlowContextRepository
import locationinfo.CityInfo
import recentaddress.AddressDetail
import locationupdate.LocationChangeEvent
import temporaryaddress.TemporaryAddressService
import coordinatemappers.toEntity
import extensions.toDoubleOrZero
import addressmappers.toAddressEntity

/**
 * What SetSkipAddressToContextImpl serves and its Hilt module binds (SetSkipAddressToContext.kt holds another version's class of the same
 * name).
 */
interface SetSkipAddressToContext {
    suspend operator fun invoke(address: Address)
}
