/*
 * Holds a cross-selling callback, version and string params, all nullable, so any key absent from
 * the JSON reads as null.
 */
package com.renretix.groceries_product_detail.services.dtos.response

import com.google.gson.annotations.SerializedName

data class CrossSelling(
    @SerializedName("callback") val callback: String?,
    @SerializedName("version") val version: String?,
    @SerializedName("params") val params: Map<String, String>?
)
