/*
 * Turns the stored location state into coordinates for searching, picking the source by the data
 * source's lastSearchTpe. Current location and NONE read the raw latitude and longitude fields,
 * while saved address, entered street and area read their own stored objects. Latitude and
 * longitude fall back to 0.0 when there is no search type or the chosen object or value is null.
 * getPoint builds a "lat,lng" string, or null with no search type, and hasPoint reports whether a
 * usable point exists, so callers can check it before trusting getPoint.
 */
package com.renretix.models.location

import com.renretix.models.enums.SearchType
import com.renretix.models.location.datasources.LocationDataLocalDataSource

object PointUtils {

    /**
     * Returned by getPoint when the chosen saved object, or its point, is null.
     */
    private const val DEFAULT_NO_COORDINATES = "0.0,0.0"

    fun getCurrentLatitude(dataSource: LocationDataLocalDataSource): Double {
        // Without a search type there is nothing to choose from, so 0.0 is returned at once.
        if (dataSource.lastSearchTpe == null) return 0.0
        return when (dataSource.lastSearchTpe) {
            SearchType.CURRENT_LOCATION -> dataSource.latitude
            SearchType.SAVED_ADDRESS -> dataSource.homeAddress?.latitude?.toDouble()
            SearchType.ENTERED_STREET -> dataSource.enteredStreet?.latitude?.toDouble()
            SearchType.AREA -> dataSource.searchArea?.selectedLatitude?.toDouble()
            SearchType.NONE -> dataSource.latitude
            else -> 0.0
        } ?: 0.0
    }

    fun getCurrentLongitude(dataSource: LocationDataLocalDataSource): Double {
        if (dataSource.lastSearchTpe == null) return 0.0
        return when (dataSource.lastSearchTpe) {
            SearchType.CURRENT_LOCATION -> dataSource.longitude
            SearchType.SAVED_ADDRESS -> dataSource.homeAddress?.longitude?.toDouble()
            SearchType.ENTERED_STREET -> dataSource.enteredStreet?.longitude?.toDouble()
            SearchType.AREA -> dataSource.searchArea?.selectedLongitude?.toDouble()
            SearchType.NONE -> dataSource.longitude
            else -> 0.0
        } ?: 0.0
    }

    fun getPoint(dataSource: LocationDataLocalDataSource): String? {
        if (dataSource.lastSearchTpe == null) return null
        return when (dataSource.lastSearchTpe) {
            // For latitude 41.4 and longitude 2.1 this gives "41.4,2.1".
            SearchType.CURRENT_LOCATION -> "${dataSource.latitude},${dataSource.longitude}"
            SearchType.SAVED_ADDRESS -> dataSource.homeAddress?.point ?: DEFAULT_NO_COORDINATES
            SearchType.ENTERED_STREET -> dataSource.enteredStreet?.point ?: DEFAULT_NO_COORDINATES
            SearchType.AREA -> dataSource.searchArea?.point ?: DEFAULT_NO_COORDINATES
            SearchType.NONE -> "${dataSource.latitude},${dataSource.longitude}"
            else -> "${dataSource.latitude},${dataSource.longitude}"
        }
    }

    /**
     * Stricter than getPoint: NONE and a null search type give false, even though getPoint returns
     * coordinates for NONE.
     */
    fun hasPoint(dataSource: LocationDataLocalDataSource): Boolean {
        return when (dataSource.lastSearchTpe) {
            // Both must be non-zero, so latitude 52.1 with longitude 0.0 is false even though
            // getPoint would return "52.1,0.0".
            SearchType.CURRENT_LOCATION -> dataSource.latitude != 0.0 && dataSource.longitude != 0.0
            SearchType.SAVED_ADDRESS -> dataSource.homeAddress?.hasPoint() ?: false
            SearchType.ENTERED_STREET -> dataSource.enteredStreet?.hasPoint() ?: false
            SearchType.AREA -> dataSource.searchArea?.hasPoint() ?: false
            else -> false
        }
    }

}
