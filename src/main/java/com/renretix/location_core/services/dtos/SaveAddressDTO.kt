/*
 * Carries the address sent as the body when creating or updating a saved address. Its keys mostly
 * match AddressDTO, but it adds area and has no fullStreet or countryId. Its properties are var,
 * so callers can fill one instance field by field before sending it.
 */
package com.renretix.location_core.services.dtos

import com.renretix.location_core.businesslogic.entities.domain.location.LocationType
import com.google.gson.annotations.SerializedName

/**
 * Unlike AddressDTO, type is a non-null LocationType that defaults to GENERIC, so Gson writes an
 * enum constant even when the caller never sets it; validated likewise defaults to false.
 */
public data class SaveAddressDTO(
    @SerializedName("id") public var addressID: Long? = null,
    @SerializedName("UUID") public var uuid: String? = null,
    @SerializedName("street") public var addressStreet: String? = null,
    @SerializedName("doorNumber") public var addressDoorNumber: String? = null,
    @SerializedName("complement") public var addressComplement: String? = null,
    @SerializedName("latitude") public var lat: Double? = null,
    @SerializedName("longitude") public var lon: Double? = null,
    @SerializedName("phone") public var addressPhone: String? = null,
    @SerializedName("area") public var areaID: Long? = null,
    @SerializedName("corner") public var corner: String? = null,
    @SerializedName("notes") public var notes: String? = null,
    @SerializedName("alias") public var alias: String? = null,
    @SerializedName("validated") public var validated: Boolean = false,
    @SerializedName("type") public var type: LocationType = LocationType.GENERIC,
    // The gated community's or the event venue's name, which the address forms of those places send.
    @SerializedName("communityName") public var communityName: String? = null,
    @SerializedName("arenaName") public var arenaName: String? = null,
    @SerializedName("lotOrBlock") public var lotOrBlock: String? = null,
    @SerializedName("recipient") public var recipient: String? = null,
    @SerializedName("deliverToGuard") public var deliverToGuard: Boolean? = null,
)
