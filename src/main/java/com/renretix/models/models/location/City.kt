package com.renretix.models.models.location

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A city of the selected country.
 */
class City : Serializable {
    @SerializedName("id") var id: Long = 0
    @SerializedName("name") var name: String? = null
    @SerializedName("state") var state: String? = null
    @SerializedName("latitude") var latitude: Double = 0.0
    @SerializedName("longitude") var longitude: Double = 0.0
    /** Cities whose addresses are split into street, number and corner. */
    @SerializedName("splitAddress") var hasSplitAddress: Boolean = false
    /** Cities whose addresses don't follow the country's usual street layout. */
    @SerializedName("oddCity") var isOddCity: Boolean = false

    var addressName: String? = null

    /** The first letter of the name, upper case, that lists group cities by. */
    val indexLetter: String
        get() = name?.trim()?.firstOrNull()?.uppercaseChar()?.toString().orEmpty()

    override fun equals(other: Any?): Boolean = other is City && other.id == id

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = name.orEmpty()
}
