package com.renretix.location_core.businesslogic.entities.domain.autocomplete

import android.os.Parcelable
import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import com.renretix.location_core.businesslogic.entities.domain.reverse.GatedCommunity
import kotlinx.parcelize.Parcelize

/**
 * A place chosen from a predictive search or a recent search. The place-details service fills the
 * placeId, name and formatted-address fields; the older services fill id, street, door and area.
 */
@Parcelize
data class Place(
    val id: String = "",
    val address: String? = null,
    val areaId: Long? = null,
    val areaName: String? = null,
    val cityId: Long? = null,
    val countryId: Long? = null,
    val door: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val street: String? = null,
    val isInterestPoint: Boolean = false,
    val placeId: String? = null,
    val name: String? = null,
    val updatedAt: String? = null,
    val formattedAddress: String? = null,
    val streetNumber: String? = null,
    val zoneId: Long? = null,
    val postalCode: String? = null,
    val countryCode: String? = null,
    val isDefault: Boolean? = null,
    val locationType: LocationType = LocationType.GENERIC,
    val gatedCommunity: GatedCommunity? = null,
) : Parcelable
