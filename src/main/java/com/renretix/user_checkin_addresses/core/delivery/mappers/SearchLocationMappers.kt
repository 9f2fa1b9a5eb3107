package com.renretix.user_checkin_addresses.core.delivery.mappers

import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Area
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation

/**
 * The address a searched place gives the gated-community and live-events forms: its street and
 * door, its point and area, and the community's or venue's name.
 */
fun SearchLocation.toAddressComponents(): Address = Address().also { address ->
    address.street = street.name
    address.doorNumber = street.number
    address.latitude = latitude?.toString()
    address.longitude = longitude?.toString()
    address.area = areaId?.let { id -> Area().also { it.id = id } }
    address.gatedCommunity = gatedCommunity?.name
    address.arenaName = arenaName
}
