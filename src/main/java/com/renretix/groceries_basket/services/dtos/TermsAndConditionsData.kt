/*
 * Holds terms-and-conditions content read through Gson: text pieces, a button label, a callback
 * string, a country id and a business type.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class TermsAndConditionsData(
    @SerializedName("text") val text: List<TextItem>,
    @SerializedName("callback") val callback: String,
    @SerializedName("textButton") val textButton: String,
    @SerializedName("countryId") val countryId: Int,
    @SerializedName("businessType") val businessType: String,
)
