package com.renretix.location_core.extensions

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_core.businesslogic.entities.domain.reverse.ReverseGeoCodedAddress
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Street

/**
 * The street (name, number, point and area) that an address, a chosen place or a reverse-geocoded
 * point stands for, as the location data repository keeps the entered street.
 */
fun Address.toStreet(): Street = Street().also {
    it.name = street
    it.number = doorNumber
    it.latitude = latitude
    it.longitude = longitude
    it.areaId = area?.id
}

fun Place.toStreet(): Street = Street().also {
    it.name = street
    it.number = door
    it.latitude = latitude.toString()
    it.longitude = longitude.toString()
    it.areaId = areaId
}

fun ReverseGeoCodedAddress.toStreet(): Street = Street().also {
    it.name = streetName
    it.number = streetNumber
    it.latitude = lat.toString()
    it.longitude = lng.toString()
    it.areaId = areaId
}
