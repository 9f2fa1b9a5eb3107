/*
 * Gson model of a modal whose description arrives as a list of strings.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class PharmaInfoModal(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: List<String>
)
