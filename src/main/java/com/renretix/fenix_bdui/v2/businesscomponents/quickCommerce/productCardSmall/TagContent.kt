/*
 * Holds one product tag; Gson reads category from category or type, label from label or text, and
 * isPlus may be absent.
 */
package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.productCardSmall

import com.google.gson.annotations.SerializedName
data class TagContent(
    @SerializedName("category", alternate = ["type"]) val category: String,
    @SerializedName("label", alternate = ["text"]) val label: String,
    @SerializedName("isPlus") val isPlus: Boolean? = null
)
