/*
 * Carries a partner's id, name and business type, read by Gson from the JSON keys named in each
 * annotation.
 */
package com.renretix.shopdetailweb.services.dtos

import com.google.gson.annotations.SerializedName

data class VerticalPartnerInfoDTO(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("businessType") val businessType: String
)
