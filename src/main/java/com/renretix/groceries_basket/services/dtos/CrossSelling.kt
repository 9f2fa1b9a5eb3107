/*
 * Describes a cross-selling call by its callback, its version and its string parameters, each
 * staying null when absent from JSON.
 */
package com.renretix.groceries_basket.services.dtos

import com.google.gson.annotations.SerializedName

data class CrossSelling(
    @SerializedName("callback")
    val callback: String? = null,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("params")
    val params: Map<String, String>? = null
)
