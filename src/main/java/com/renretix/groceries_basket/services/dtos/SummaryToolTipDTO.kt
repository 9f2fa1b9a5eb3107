/*
 * Gson-mapped tooltip payload whose fields default to null, so any key missing from the JSON stays
 * null.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class SummaryToolTipDTO (
    @SerializedName("text")
    val text : String? = null,
    @SerializedName("icon")
    val icon : String? = null,
    @SerializedName("showCloseIcon")
    val showCloseIcon : Boolean? = null
)
