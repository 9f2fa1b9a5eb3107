/*
 * Gson model wrapping a mutable list of MissingProductOption read from the JSON key options,
 * defaulting to empty in Kotlin construction.
 */
package com.renretix.detail.entities.network.response

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.shopping.product.MissingProductOption

data class MissingProductOptionsReponse(
    @SerializedName("options") val options: MutableList<MissingProductOption> = mutableListOf()
)
