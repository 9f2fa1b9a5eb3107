/*
 * Holds a vendor id with its Point, distance and duration as read by Gson. It defines equality
 * over all four fields, with a hashCode built from the same four fields.
 */
package com.renretix.cart.service.repository.models

import com.google.gson.annotations.SerializedName

class VendorDistance(
    @SerializedName("point") var point: Point,
    @SerializedName("id") var id: Long,
    @SerializedName("distance") var distance: Double,
    @SerializedName("duration") var duration: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VendorDistance) return false

        if (point != other.point) return false
        if (id != other.id) return false
        // Doubles are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode below, which keeps equal objects at equal hashes.
        if (distance.compareTo(other.distance) != 0) return false
        if (duration.compareTo(other.duration) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = point.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + duration.hashCode()
        return result
    }

    override fun toString(): String {
        return "VendorDistance(point=$point, id=$id, distance=$distance, duration=$duration)"
    }
}
