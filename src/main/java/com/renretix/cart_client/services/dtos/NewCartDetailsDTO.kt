/*
 * Request body for a new cart's details whose properties are all private and nullable: callers set
 * them only through the constructor or copy(), and Gson reads them by reflection when serializing.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class NewCartDetailsDTO(
    @SerializedName("occasion")
    private val occasion: String?,
    @SerializedName("notes")
    private val notes: Notes?,
    @SerializedName("preOrderDateTime")
    private val preOrderDateTimeDTO: PreOrderDateTimeDTO?,
    @SerializedName("addressId")
    private val addressId: Long?,
    @SerializedName("location")
    private val location: LocationRequest?
) {
    /**
     * Writes the key greenConfig, whereas NotesDTO uses greenConfigurationNotes, so the two
     * classes do not produce the same JSON.
     */
    data class Notes(
        @SerializedName("userNotes")
        private val userNotes: String?,
        @SerializedName("greenConfig")
        private val greenConfig: String?
    )

    data class LocationRequest(
        @SerializedName("latitude")
        private val latitude: Double?,
        @SerializedName("longitude")
        private val longitude: Double?
    )
}
