/*
 * Gson parses one second-layer category entry into this type. Since every parameter has a default,
 * Kotlin adds a no-argument constructor, so missing keys keep these defaults. Data-class equality
 * compares only these seven values.
 */
package com.renretix.detail.entities.network.response

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty
import com.renretix.models.results.WSResult

data class GetSecondLayerCategoryResult(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = String.empty(),
    @SerializedName("index") val index: Int = 0,
    @SerializedName("hasChildren") val hasChildren: Boolean = false,
    @SerializedName("image") val image: String = String.empty(),
    @SerializedName("requiresAgeCheck") val requiresAgeCheck: Boolean = false,
    @SerializedName("totalProducts") val totalProducts: Int = 0
) : WSResult()
