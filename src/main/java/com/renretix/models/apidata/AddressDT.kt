package com.renretix.models.apidata

import json.JsonField

/**
 * Fields are private and serialized by their JSON keys, so the keys, not the property names,
 * define the wire format.
 */
data class AddressDT(

    @JsonField("id")
    private var addressID: Long? = null,

    @JsonField("UUID")
    private var uuid: String? = null,

    @JsonField("street")
    private var addressStreet: String? = null,

    @JsonField("doorNumber")
    private var addressDoorNumber: String? = null,

    @JsonField("complement")
    private var addressComplement: String? = null,

    @JsonField("latitude")
    private var lat: Double? = null,

    @JsonField("longitude")
    private var lon: Double? = null,

    @JsonField("phone")
    private var addressPhone: String? = null,

    @JsonField("area")
    private var areaID: Long? = null,

    @JsonField("zipCode")
    private var addressZipCode: String? = null,

    @JsonField("corner")
    private var corner: String? = null,

    @JsonField("notes")
    private var notes: String? = null,

    @JsonField("alias")
    private var alias: String? = null,

    @JsonField("validated")
    private var validated: Boolean = false,

    @JsonField("streetType")
    private var streetTypeId: Long? = null,
) {
    companion object
}
