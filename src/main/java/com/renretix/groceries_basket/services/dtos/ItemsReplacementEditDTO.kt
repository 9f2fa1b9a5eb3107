/*
 * Describes a replacement edit: action, text, data type, callback URL and a list of
 * ItemsReplacementOptionDTO options, all nullable.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class ItemsReplacementEditDTO(
    @SerializedName("action") val action: String? = null,
    @SerializedName("callBackUrl") val callbackUrl: String? = null,
    @SerializedName("dataType") val dataType: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("options") val options: List<ItemsReplacementOptionDTO>? = null,
)
