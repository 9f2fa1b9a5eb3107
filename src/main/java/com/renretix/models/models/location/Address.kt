package com.renretix.models.models.location

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A delivery address of the user. Coordinates are kept as text, as the server sends them. Stored
 * in the address table of AppDatabase (area and street type as JSON text).
 */
@Entity(tableName = "address")
class Address : Serializable {
    @PrimaryKey @SerializedName("id") var id: Long? = null
    @SerializedName("street") var street: String? = null
    @SerializedName("doorNumber") var doorNumber: String? = null
    @SerializedName("corner") var corner: String? = null
    @SerializedName("complement") var complement: String? = null
    @SerializedName("cityName") var cityName: String? = null
    @SerializedName("area") var area: Area? = null
    @SerializedName("alias") var alias: String? = null
    @SerializedName("notes") var notes: String? = null
    @SerializedName("phone") var phone: String? = null
    @SerializedName("latitude") var latitude: String? = null
    @SerializedName("longitude") var longitude: String? = null
    @SerializedName("zipCode") var zipCode: String? = null
    @SerializedName("streetType") var streetType: StreetType? = null
    @ColumnInfo(name = "validated") @SerializedName("validated") var isValidated: Boolean = false

    /** The gated-community and live-events forms' fields (not kept in the address table). */
    @Ignore @SerializedName("recipient") var recipient: String? = null
    @Ignore @SerializedName("lotOrBlock") var lotOrBlock: String? = null
    @Ignore @SerializedName("deliverToGuard") var deliverToGuard: Boolean? = null
    @Ignore @SerializedName("gatedCommunity") var gatedCommunity: String? = null
    @Ignore @SerializedName("locationType") var locationType: com.renretix.location_core.businesslogic.entities.domain.location.LocationType? = null
    @Ignore @SerializedName("arenaName") var arenaName: String? = null
    @Ignore @SerializedName("box") var box: String? = null

    val areaId: Long? get() = area?.id

    /** Local: the address was typed in this session and is not saved yet. */
    @Ignore var isNew: Boolean = false

    fun hasPoint(): Boolean =
        latitude?.toDoubleOrNull().let { it != null && it != 0.0 } &&
            longitude?.toDoubleOrNull().let { it != null && it != 0.0 }

    /** "latitude,longitude", or null when the address has no point. */
    val point: String? get() = if (hasPoint()) "$latitude,$longitude" else null

    val coordinates: Coordinates?
        get() = if (hasPoint()) Coordinates(latitude!!.toDouble(), longitude!!.toDouble()) else null

    /** Street and door number, as a list shows them. */
    override fun toString(): String =
        listOfNotNull(street?.takeIf { it.isNotBlank() }, doorNumber?.takeIf { it.isNotBlank() }).joinToString(" ")

    /** The same street and door number, under the name the checkout, map and wallet screens call. */
    fun toDoorNumberAddressString(): String = toString()

    override fun equals(other: Any?): Boolean =
        other is Address && (if (id != null && id != 0L) other.id == id else other === this)

    override fun hashCode(): Int = id?.hashCode() ?: System.identityHashCode(this)

    class Builder {
        private val address = Address()

        fun id(id: Long?) = apply { address.id = id }
        fun street(street: String?) = apply { address.street = street }
        fun doorNumber(doorNumber: String?) = apply { address.doorNumber = doorNumber }
        fun corner(corner: String?) = apply { address.corner = corner }
        fun complement(complement: String?) = apply { address.complement = complement }
        fun cityName(cityName: String?) = apply { address.cityName = cityName }
        fun area(area: Area?) = apply { address.area = area }
        fun alias(alias: String?) = apply { address.alias = alias }
        fun notes(notes: String?) = apply { address.notes = notes }
        fun phone(phone: String?) = apply { address.phone = phone }
        fun latitude(latitude: String?) = apply { address.latitude = latitude }
        fun longitude(longitude: String?) = apply { address.longitude = longitude }
        fun streetType(streetType: StreetType?) = apply { address.streetType = streetType }
        fun validated(validated: Boolean) = apply { address.isValidated = validated }
        fun coordinates(coordinates: Coordinates) = apply {
            address.latitude = coordinates.latitude.toString(); address.longitude = coordinates.longitude.toString()
        }
        fun areaId(areaId: Long) = apply { address.area = Area().also { it.id = areaId } }
        fun recipient(recipient: String?) = apply { address.recipient = recipient }
        fun lotOrBlock(lotOrBlock: String?) = apply { address.lotOrBlock = lotOrBlock }
        fun deliverToGuard(deliverToGuard: Boolean) = apply { address.deliverToGuard = deliverToGuard }
        fun gatedCommunity(gatedCommunity: String?) = apply { address.gatedCommunity = gatedCommunity }
        fun locationType(locationType: com.renretix.location_core.businesslogic.entities.domain.location.LocationType?) = apply { address.locationType = locationType }
        fun arenaName(arenaName: String?) = apply { address.arenaName = arenaName }
        fun box(box: String?) = apply { address.box = box }
        fun build(): Address = address
    }
}
