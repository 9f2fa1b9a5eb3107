package com.renretix.models.location

import com.renretix.models.enums.SearchType
import com.renretix.models.location.datasources.LocationDataLocalDataSource

object PointUtils {

    /**
     * Fallback point string when the stored address for the search type is missing.
     */
    private const val DEFAULT_NO_COORDINATES = "0.0,0.0"

    /**
     * Resolves latitude from the last search type; missing type or data gives 0.0.
     */
    fun getCurrentLatitude(dataSource: LocationDataLocalDataSource): Double {
        if (dataSource.getLastSearchTpe() == null) return 0.0
        return when (dataSource.getLastSearchTpe()) {
            SearchType.CURRENT_LOCATION -> dataSource.getLatitude()
            SearchType.SAVED_ADDRESS -> dataSource.getHomeAddress()?.latitude?.toDouble()
            SearchType.ENTERED_STREET -> dataSource.getEnteredStreet()?.latitude?.toDouble()
            SearchType.AREA -> dataSource.getSearchArea()?.selectedLatitude?.toDouble()
            // NONE falls back to the raw stored coordinates, the same as CURRENT_LOCATION.
            SearchType.NONE -> dataSource.getLatitude()
            else -> 0.0
        } ?: 0.0
    }

    fun getCurrentLongitude(dataSource: LocationDataLocalDataSource): Double {
        if (dataSource.getLastSearchTpe() == null) return 0.0
        return when (dataSource.getLastSearchTpe()) {
            SearchType.CURRENT_LOCATION -> dataSource.getLongitude()
            SearchType.SAVED_ADDRESS -> dataSource.getHomeAddress()?.longitude?.toDouble()
            SearchType.ENTERED_STREET -> dataSource.getEnteredStreet()?.longitude?.toDouble()
            SearchType.AREA -> dataSource.getSearchArea()?.selectedLongitude?.toDouble()
            SearchType.NONE -> dataSource.getLongitude()
            else -> 0.0
        } ?: 0.0
    }

    /**
     * Returns null only when no search type is stored; otherwise always a "lat,lng" string.
     */
    fun getPoint(dataSource: LocationDataLocalDataSource): String? {
        if (dataSource.getLastSearchTpe() == null) return null
        return when (dataSource.getLastSearchTpe()) {
            // Built from stored doubles, e.g. -34.9 and -56.1 give "-34.9,-56.1".
            SearchType.CURRENT_LOCATION -> "${dataSource.getLatitude()},${dataSource.getLongitude()}"
            SearchType.SAVED_ADDRESS -> dataSource.getHomeAddress()?.point ?: DEFAULT_NO_COORDINATES
            SearchType.ENTERED_STREET -> dataSource.getEnteredStreet()?.point ?: DEFAULT_NO_COORDINATES
            SearchType.AREA -> dataSource.getSearchArea()?.point ?: DEFAULT_NO_COORDINATES
            SearchType.NONE -> "${dataSource.getLatitude()},${dataSource.getLongitude()}"
            else -> "${dataSource.getLatitude()},${dataSource.getLongitude()}"
        }
    }

    /**
     * For CURRENT_LOCATION, 0.0 on either axis counts as no point; NONE and missing types are
     * false, unlike getPoint.
     */
    fun hasPoint(dataSource: LocationDataLocalDataSource): Boolean {
        return when (dataSource.getLastSearchTpe()) {
            SearchType.CURRENT_LOCATION -> dataSource.getLatitude() != 0.0 && dataSource.getLongitude() != 0.0
            SearchType.SAVED_ADDRESS -> dataSource.getHomeAddress()?.hasPoint() ?: false
            SearchType.ENTERED_STREET -> dataSource.getEnteredStreet()?.hasPoint() ?: false
            SearchType.AREA -> dataSource.getSearchArea()?.hasPoint() ?: false
            else -> false
        }
    }

}
