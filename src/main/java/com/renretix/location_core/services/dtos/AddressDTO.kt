/*
 * Holds one saved address as the server returns it, bound to JSON keys through Gson
 * SerializedName. Every parameter has a default, so Kotlin emits a no-argument constructor that
 * Gson can use, leaving keys absent from the payload at null, or at false for isValidated.
 */
package com.renretix.location_core.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * The validated key maps to isValidated and UUID to uuid, so renaming these properties leaves the
 * wire names unchanged.
 */
public data class AddressDTO(
    @SerializedName("id") public val id: Long? = null,
    @SerializedName("corner") public val corner: String? = null,
    @SerializedName("complement") public val complement: String? = null,
    @SerializedName("street") public val street: String? = null,
    @SerializedName("fullStreet") public val fullStreet: String? = null,
    @SerializedName("doorNumber") public val doorNumber: String? = null,
    @SerializedName("alias") public val alias: String? = null,
    @SerializedName("notes") public val notes: String? = null,
    @SerializedName("latitude") public val latitude: Double? = null,
    @SerializedName("longitude") public val longitude: Double? = null,
    @SerializedName("phone") public val phone: String? = null,
    @SerializedName("validated") public val isValidated: Boolean = false,
    @SerializedName("UUID") public val uuid: String? = null,
    @SerializedName("countryId") public val countryId: Long? = null,
    @SerializedName("type") public val type: String? = null,
    @SerializedName("communityName") public val communityName: String? = null,
    @SerializedName("deliverToGuard") public val deliverToGuard: Boolean? = null,
    @SerializedName("lotOrBlock") public val lotOrBlock: String? = null,
    @SerializedName("recipient") public val recipient: String? = null,
    @SerializedName("arenaName") public val arenaName: String? = null,
)
