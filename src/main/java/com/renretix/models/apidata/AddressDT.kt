package com.renretix.models.apidata

import com.google.gson.annotations.SerializedName

/**
 * Fields are private and serialized by their JSON keys, so the keys, not the property names,
 * define the wire format.
 */
data class AddressDT(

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

    @SerializedName("streetType")
    private var streetTypeId: Long? = null,
) {
    companion object
}
