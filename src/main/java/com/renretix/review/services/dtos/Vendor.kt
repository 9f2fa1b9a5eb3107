/*
 * Gson-mapped vendor record with id, name and logo, each nullable and defaulting to null.
 */
package com.renretix.review.services.dtos

import com.google.gson.annotations.SerializedName

data class Vendor(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("logo") val logo: String? = null
)
