/*
 * Holds a partner id and an optional map of deeplink query parameters, and can be passed between
 * Android components as a Parcelable. Business type, coordinates and country id are not stored;
 * they are worked out from the map each time they are read. writeToParcel and the private Parcel
 * constructor use the same field order: partner id, a null flag, the map size, then the key and
 * value pairs. The nested creator, exposed as CREATOR, rebuilds instances through that
 * constructor, and equality and hashing use only the two stored values.
 */
package com.renretix.dine_in.businesslogic.entities

import android.os.Parcel
import android.os.Parcelable

class DineInDeeplinkArg(
    val partnerId: String,
    private val queryParams: Map<String, String>?
) : Parcelable {
    val businessType: String
        get() {
            // A null map, a missing key and an empty string all give RESTAURANT; for example ""
            // gives "RESTAURANT", while "CAFE" is returned unchanged.
            val businessType = queryParams?.get(BUSINESS_TYPE)
            return businessType?.ifEmpty { RESTAURANT } ?: RESTAURANT
        }

    val latitude: Double
        get() = queryParams?.get(LAT)?.toDouble() ?: 0.0

    /**
     * Reads the key held in LNG, which is "long", with the same default and parse rules as
     * latitude.
     */
    val longitude: Double
        get() = queryParams?.get(LNG)?.toDouble() ?: 0.0

    /**
     * toLong throws NumberFormatException on decimal text such as "1.5", and the default is 0 when
     * the value is missing.
     */
    val countryId: Long
        get() = queryParams?.get(COUNTRY_ID)?.toLong() ?: 0

    /**
     * Must read in exactly the order writeToParcel writes; if partnerId reads back as null, the !!
     * makes it throw.
     */
    private constructor(parcel: Parcel) : this(
        partnerId = parcel.readString()!!,
        queryParams = if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            buildMap {
                repeat(size) {
                    // Null keys or values read back as empty strings.
                    put(parcel.readString().orEmpty(), parcel.readString().orEmpty())
                }
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(partnerId)
        // The 0/1 flag lets the reader tell a null map from an empty one; an empty map is written
        // as 1 followed by size 0.
        if (queryParams == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(queryParams.size)
            queryParams.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
    }

    companion object {
        @Deprecated("Selling Partners uses 'queryParams' instead of 'businessTypeId'")
        const val BUSINESS_TYPE = "business_type"

        @Deprecated("Selling Partners uses 'queryParams' instead of 'businessTypeId'")
        const val RESTAURANT = "RESTAURANT"

        @Deprecated("Selling Partners uses 'queryParams' instead of 'lat'")
        const val LAT = "lat"

        @Deprecated("Selling Partners uses 'queryParams' instead of 'lat'")
        const val LNG = "long"

        @Deprecated("Selling Partners uses 'queryParams' instead of 'countryId'")
        const val COUNTRY_ID = "country_id"

        @JvmField
        @Suppress("unused")
        val CREATOR = DineInDeeplinkArgCreator()
    }

    class DineInDeeplinkArgCreator : Parcelable.Creator<DineInDeeplinkArg?> {
        override fun createFromParcel(parcel: Parcel) = DineInDeeplinkArg(parcel)

        override fun newArray(size: Int): Array<DineInDeeplinkArg?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DineInDeeplinkArg) return false
        if (partnerId != other.partnerId) return false
        if (queryParams != other.queryParams) return false
        return true
    }

    override fun hashCode(): Int {
        var result = partnerId.hashCode()
        result = 31 * result + (queryParams?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DineInDeeplinkArg(partnerId=$partnerId, queryParams=$queryParams)"
    }
}
