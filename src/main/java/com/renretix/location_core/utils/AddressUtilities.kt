package com.renretix.location_core.utils

import android.util.Log
import com.renretix.location_core.utils.CoordinatesUtil.distFrom
import com.renretix.location_core.utils.CoordinatesUtil.isDefaultCoordinates
import com.renretix.models.extensions.toLowerDefault
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.City

class AddressUtilities {
    companion object {
        private const val doorNumberRegExPattern = "^\\d+([ ]\\w+)?$"
        private const val DISTANCE_TO_MATCH = 400
        /**
         * One meter above the match radius, so the first address within 400 meters always replaces
         * the starting minimum.
         */
        private const val MINIMUM_TO_MATCH = DISTANCE_TO_MATCH + 1
        const val LAST_USED_LOCATION_EXPIRATION_TIME_IN_MILL = 1000 * 60 * 20L

        @JvmStatic
        fun checkValidCoordinates(address: Address): Boolean {
            var latitude: Double? = null
            var longitude: Double? = null
            try {
                latitude = address.latitude?.toDouble()
                longitude = address.longitude?.toDouble()
            } catch (e: NumberFormatException) {
                Log.e(AddressUtilities::class.java.simpleName, "wrong lat lng values for address", e)
            }

            // A value that failed to parse stays null, which isDefaultCoordinates treats like 0.0.
            // The result is false when the address is not validated, or when both values are null
            // or zero.
            return address.isValidated && !isDefaultCoordinates(latitude, longitude)
        }

        @JvmStatic
        fun getCityByName(cities: List<City>, name: String): City? = cities.find { it.name?.trim()?.toLowerDefault() == name.trim().toLowerDefault() ||
                                                                                  it.addressName?.trim()?.toLowerDefault() == name.trim().toLowerDefault()  }

        @JvmStatic
        fun hasAPoint(address: Address): Boolean = isAPoint(address.latitude) && isAPoint(address.longitude)

        @JvmStatic
        fun isAPoint(point: String?): Boolean = !point.isNullOrEmpty() && point?.toDoubleOrNull()?.let { it != 0.0 } == true

        @JvmStatic
        fun nearFoundAddress(addresses: List<Address>, latitude: Double, longitude: Double): Address? {
            var addressFound: Address? = null
            var minDistance = MINIMUM_TO_MATCH.toDouble()

            for (address in addresses) {
                if (hasAPoint(address)) {
                    val latitudeAddress = address.latitude?.toDouble() ?: Double.NaN
                    val longitudeAddress = address.longitude?.toDouble() ?: Double.NaN
                    val distance = distFrom(latitude, longitude, latitudeAddress, longitudeAddress)
                    val changeOfDistanceValid = distance <= DISTANCE_TO_MATCH
                    // The strict comparison keeps the earlier of equally distant addresses: for
                    // distances 350, 120 and 120, the second address wins.
                    if (changeOfDistanceValid && minDistance > distance) {
                        minDistance = distance
                        addressFound = address
                    }
                }
            }

            return addressFound
        }

        /**
         * Returns every address within 400 meters in input order, unsorted, or an empty list.
         */
        fun nearFoundAddresses(addresses: List<Address>, latitude: Double, longitude: Double): List<Address> {
            val resultAddresses: MutableList<Address> = ArrayList()

            for (address in addresses) {
                if (hasAPoint(address)) {
                    val latitudeAddress = address.latitude?.toDouble() ?: Double.NaN
                    val longitudeAddress = address.longitude?.toDouble() ?: Double.NaN
                    val distance = distFrom(latitude, longitude, latitudeAddress, longitudeAddress)
                    val changeOfDistanceValid = distance <= DISTANCE_TO_MATCH

                    if (changeOfDistanceValid) {
                        resultAddresses.add(address)
                    }
                }
            }

            return resultAddresses
        }

        @JvmStatic
        fun validateDoorNumber(doorNumberString: String?): Boolean = doorNumberString?.matches(regex = doorNumberRegExPattern.toRegex()) ?: false
    }
}
