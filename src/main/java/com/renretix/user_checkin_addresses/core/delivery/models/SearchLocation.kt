/*
 * Describes a place chosen in address search (a street, optional coordinates, city and area ids, a
 * pin-change count, interest-point and gated-community data, and an arena name) and makes it
 * Parcelable so it can travel in Android bundles. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, and each nullable number is preceded by a presence flag.
 */
package com.renretix.user_checkin_addresses.core.delivery.models

import android.os.Parcel
import android.os.Parcelable

import com.renretix.location_core.businesslogic.entities.domain.reverse.GatedCommunity
import com.renretix.models.models.location.Street

data class SearchLocation(
        var street: Street = Street(),
        var latitude: Double? = null,
        var longitude: Double? = null,
        var cityId: Long? = null,
        var areaId: Long? = null,
        var pinChanges: Int = 0,
        val isInterestPoint: Boolean = false,
        var gatedCommunity: GatedCommunity? = null,
        val arenaName: String? = null,
) : Parcelable {

        /** The address as the search box shows it: the street's name and number. */
        val fullAddress: String
                get() = street.getStringToShowIfMultipleStreets()

        /**
         * Writes fields in constructor order; each nullable number gets an int flag (1 present, 0
         * absent) and its value only when present, so a null latitude writes just 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(street, flags)
                parcel.writeInt(latitude.let { if (it == null) 0 else 1 })
                latitude?.let { parcel.writeDouble(it) }
                parcel.writeInt(longitude.let { if (it == null) 0 else 1 })
                longitude?.let { parcel.writeDouble(it) }
                parcel.writeInt(cityId.let { if (it == null) 0 else 1 })
                cityId?.let { parcel.writeLong(it) }
                parcel.writeInt(areaId.let { if (it == null) 0 else 1 })
                areaId?.let { parcel.writeLong(it) }
                parcel.writeInt(pinChanges)
                // The boolean is stored as 1 or 0 and read back as readInt() != 0.
                parcel.writeInt(if (isInterestPoint) 1 else 0)
                parcel.writeParcelable(gatedCommunity, flags)
                parcel.writeString(arenaName)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SearchLocation> = object : Parcelable.Creator<SearchLocation> {
                        override fun createFromParcel(parcel: Parcel): SearchLocation {
                                // Reads in exactly the write order: when the latitude flag is 0 no
                                // double is consumed, so the next int read is longitude's flag.
                                return SearchLocation(
                                        parcel.readParcelable<Street>(SearchLocation::class.java.classLoader) as Street,
                                        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                                        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                                        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                                        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                                        parcel.readInt(),
                                        parcel.readInt() != 0,
                                        parcel.readParcelable(SearchLocation::class.java.classLoader),
                                        parcel.readString()
                                )
                        }

                        override fun newArray(size: Int): Array<SearchLocation?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
