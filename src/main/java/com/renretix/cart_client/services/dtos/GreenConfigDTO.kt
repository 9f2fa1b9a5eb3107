/*
 * Gson-mapped holder of a single nullable cutlery string.
 */
package com.renretix.cart_client.services.dtos

import com.google.gson.annotations.SerializedName

data class GreenConfigDTO(
    @SerializedName("cutlery") val cutlery: String?
)
