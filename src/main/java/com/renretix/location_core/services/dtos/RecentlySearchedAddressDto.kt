package com.renretix.location_core.services.dtos

/**
 * A recently searched address as kept in the location preferences, stored as JSON. creationDate
 * is stamped when the address is saved, so the newest search can be told apart.
 */
data class RecentlySearchedAddressDto(
    val id: String,
    val type: String? = null,
    val description: String? = null,
    val placeId: String? = null,
    val name: String? = null,
    val number: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val aboutLocation: String? = null,
    val country: String? = null,
    val streetType: String? = null,
    val areaId: Long? = null,
    val areaName: String? = null,
    var creationDate: Long = 0L,
)
