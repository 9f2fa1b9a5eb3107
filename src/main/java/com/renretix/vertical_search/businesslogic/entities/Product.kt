/*
 * Holds a product read from JSON with Gson, where legacyId, vendorId and campaigns fill id, shopId
 * and the nullable campaigns list.
 */
package com.renretix.vertical_search.businesslogic.entities

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.ncr.CampaignItem

data class Product(
    @SerializedName("legacyId")
    val id: Long,
    @SerializedName("vendorId")
    val shopId: Long,
    @SerializedName("campaigns")
    val campaigns: List<CampaignItem>? = null,
)
