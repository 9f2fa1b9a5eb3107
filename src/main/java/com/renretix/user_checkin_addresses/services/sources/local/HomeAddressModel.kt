/*
 * Gson-mapped address record with nullable id and uuid, read from JSON keys of the same names.
 */
package com.renretix.user_checkin_addresses.services.sources.local

import com.google.gson.annotations.SerializedName

data class HomeAddressModel(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("uuid")
    val uuid: String?
)
