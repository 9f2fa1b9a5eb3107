package com.renretix.models.apidata

import com.google.gson.annotations.SerializedName

/**
 * Fields are serialized by their JSON keys, so the keys, not the property names, define the wire
 * format (the legacy address tasks fill them one by one, and the update call also puts the id in
 * its path).
 */
data class AddressDT(

    @SerializedName("id")
    var addressID: Long? = null,

    @SerializedName("UUID")
    var uuid: String? = null,

    @SerializedName("street")
    var addressStreet: String? = null,

    @SerializedName("doorNumber")
    var addressDoorNumber: String? = null,

    @SerializedName("complement")
    var addressComplement: String? = null,

    @SerializedName("latitude")
    var lat: Double? = null,

    @SerializedName("longitude")
    var lon: Double? = null,

    @SerializedName("phone")
    var addressPhone: String? = null,

    @SerializedName("area")
    var areaID: Long? = null,

    @SerializedName("zipCode")
    var addressZipCode: String? = null,

    @SerializedName("corner")
    var corner: String? = null,

    @SerializedName("notes")
    var notes: String? = null,

    @SerializedName("alias")
    var alias: String? = null,

    @SerializedName("validated")
    var validated: Boolean = false,

    @SerializedName("streetType")
    var streetTypeId: Long? = null,
) {
    companion object
}
