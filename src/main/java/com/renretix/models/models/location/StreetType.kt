package com.renretix.models.models.location

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A kind of street (avenue, street, road...) that address forms offer.
 */
data class StreetType(
    @SerializedName("id") var id: Long = 0,
    @SerializedName("name") var name: String? = null
) : Serializable {
    override fun toString(): String = name.orEmpty()
}
