package com.renretix.models.models.location

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * A street (and door number) the user typed or picked; coordinates are kept as text.
 */
@Parcelize
class Street @JvmOverloads constructor(
    @SerializedName("streetType") var streetType: StreetType? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("corner") var corner: String? = null,
    @SerializedName("number") var number: String? = null,
    @SerializedName("latitude") var latitude: String? = null,
    @SerializedName("longitude") var longitude: String? = null,
    @SerializedName("areaId") var areaId: Long? = null,
    var isSelected: Boolean = false
) : Parcelable, Serializable {

    fun hasPoint(): Boolean = !latitude.isNullOrBlank() && !longitude.isNullOrBlank()

    /** "latitude,longitude", or null when there is no point. */
    val point: String? get() = if (hasPoint()) "$latitude,$longitude" else null

    /** The text a list shows when several streets match: the name and, if any, the number. */
    fun getStringToShowIfMultipleStreets(): String =
        listOfNotNull(name?.takeIf { it.isNotBlank() }, number?.takeIf { it.isNotBlank() }).joinToString(" ")

    override fun toString(): String = getStringToShowIfMultipleStreets()
}
