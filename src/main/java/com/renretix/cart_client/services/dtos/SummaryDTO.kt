/*
 * Gson-mapped cart summary entry; each field is nullable, so absent JSON keys leave it null rather
 * than failing.
 */
package com.renretix.cart_client.services.dtos

import com.renretix.cart_client.businesslogic.models.SummaryId
import com.renretix.cart_client.businesslogic.models.SummaryTag
import com.google.gson.annotations.SerializedName

internal data class SummaryDTO(
    @SerializedName("id")
    val id: SummaryId?,
    @SerializedName("price")
    val price: PriceDTO?,
    @SerializedName("tag")
    val tag: SummaryTag?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("name")
    val name: String?,
)
