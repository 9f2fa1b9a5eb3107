/*
 * Holds the Gson-parsed free-delivery response; the JSON key trackings fills tracking, and absent
 * keys keep the declared defaults.
 */
package com.renretix.delivery_expectations.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.delivery_expectations.businesslogic.entities.Tracking

data class FreeDeliveryFeeDTO(
    @SerializedName("type") val type: String = "",
    @SerializedName("data") val data: FreeDeliveryFeeDataDTO? = null,
    @SerializedName("trackings") val tracking: List<Tracking> = listOf()
)
