/*
 * Holds a parcelable search point: a street, optional coordinates, city and area ids, and a
 * mutable pinChanges count.
 */
package com.renretix.location_flows.businesslogic.vo

import android.os.Parcelable

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.models.location.Coordinates
import com.renretix.models.models.location.Street

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SearchLocation(
        var street: Street = Street(),
        val latitude: Double? = null,
        val longitude: Double? = null,
        val cityId: Long? = null,
        val areaId: Long? = null,
        var pinChanges: Int = 0
) : Parcelable {
    fun getCoordinates(): Coordinates = Coordinates(latitude.toNotNullable(), longitude.toNotNullable())
    /**
     * A null name or number becomes empty, and trim removes the spare space, so name Main with no
     * number gives "Main".
     */
    fun getFullAddress(): String = "${street.name ?: ""} ${street.number ?: ""}".trim()
}
