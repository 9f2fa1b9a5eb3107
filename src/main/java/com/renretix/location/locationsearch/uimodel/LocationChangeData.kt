/*
 * Holds a location change: its id, coordinates, country and optional area.
 */
package com.renretix.location.locationsearch.uimodel

import com.renretix.models.models.location.Coordinates

data class LocationChangeData(
    val changeId: String,
    val point: Coordinates,
    val countryId: Long,
    val areaId: Long? = null
)
