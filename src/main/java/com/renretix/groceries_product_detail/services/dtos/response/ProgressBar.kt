/*
 * Gson-mapped progress bar: a label, the current count out of max, and an optional state string.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class ProgressBar(
    @SerializedName("label") val label: String,
    @SerializedName("current") val current: Int,
    @SerializedName("state") val state: String?,
    @SerializedName("max") val max: Int

)
