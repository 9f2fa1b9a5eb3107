package com.renretix.models.models.location

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A neighbourhood or zone of a city; its coordinates are the area's centre as text.
 */
class Area : Serializable {
    @SerializedName("id") var id: Long? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("latitude") var latitude: String? = null
    @SerializedName("longitude") var longitude: String? = null
    @SerializedName("city") var city: Long? = null

    /** The latitude the user picked inside the area, when one was picked. */
    var selectedLatitude: String? = null
    var selectedLongitude: String? = null

    /** The first letter of the name, upper case, that lists group areas by. */
    val indexLetter: String
        get() = name?.trim()?.firstOrNull()?.uppercaseChar()?.toString().orEmpty()

    fun hasPoint(): Boolean = !latitude.isNullOrBlank() && !longitude.isNullOrBlank()

    /** "latitude,longitude", or null when there is no point. */
    val point: String? get() = if (hasPoint()) "$latitude,$longitude" else null

    override fun equals(other: Any?): Boolean = other is Area && other.id == id

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = name.orEmpty()
}
