/*
 * Models an address for Gson, which reads and writes the private fields by reflection under the
 * JSON keys given in each SerializedName, so the Kotlin property names can change without altering
 * the JSON.
 */
package com.renretix.location_core.services.dtos

import com.google.gson.annotations.SerializedName

/**
 * Only type has no default, so every caller must supply it; validated defaults to false, and
 * deliverToGuard defaults to false while still accepting null.
 */
data class AddressRequest(
    @SerializedName("id")
    private var addressID: Long? = null,
    @SerializedName("UUID")
    private var uuid: String? = null,
    @SerializedName("street")
    private var addressStreet: String? = null,
    @SerializedName("doorNumber")
    private var addressDoorNumber: String? = null,
    @SerializedName("complement")
    private var addressComplement: String? = null,
    @SerializedName("latitude")
    private var lat: Double? = null,
    @SerializedName("longitude")
    private var lon: Double? = null,
    @SerializedName("phone")
    private var addressPhone: String? = null,
    @SerializedName("area")
    private var areaID: Long? = null,
    @SerializedName("zipCode")
    private var addressZipCode: String? = null,
    @SerializedName("corner")
    private var corner: String? = null,
    @SerializedName("notes")
    private var notes: String? = null,
    @SerializedName("alias")
    private var alias: String? = null,
    @SerializedName("validated")
    private var validated: Boolean = false,
    @SerializedName("type")
    private var type: String,
    @SerializedName("lotOrBlock")
    private var lotOrBlock: String? = null,
    @SerializedName("communityName")
    private var communityName: String? = null,
    @SerializedName("recipient")
    private var recipient: String? = null,
    @SerializedName("deliverToGuard")
    private var deliverToGuard: Boolean? = false
) {
    /**
     * The empty companion object gives other code a receiver for extension functions called as
     * AddressRequest.name.
     */
    companion object
}
