package com.renretix.models.models.shopping

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The unit a product is sold by (kilogram, litre...), with the names a price label uses.
 */
data class MeasurementUnit(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("singular") val singular: String? = null,
    @SerializedName("plural") val plural: String? = null,
    @SerializedName("shortName") val shortName: String? = null
) : Serializable
