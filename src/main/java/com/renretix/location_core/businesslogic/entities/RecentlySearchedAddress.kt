/*
 * Holds one recently searched address, where latitude and longitude are required and every other
 * field may be left out.
 */
package com.renretix.location_core.businesslogic.entities

import com.renretix.models.extensions.empty

data class RecentlySearchedAddress(
    val id: String = String.empty(),
    val areaId: Long? = null,
    val areaName: String? = null,
    val cityId: Long? = null,
    val countryId: Long? = null,
    val door: String? = null,
    val latitude: Double,
    val longitude: Double,
    val street: String? = null,
    val complement: String? = null,
    val note: String? = null
) {
    /**
     * Null parts become empty text, so a null street with door "12" gives " 12", and both null
     * give a single space.
     */
    fun toDoorNumberAddressString() : String = "${street ?: ""} ${door ?: ""}"
}
