package com.renretix.location_core.businesslogic.entities

import com.renretix.models.extensions.empty
import com.renretix.models.models.location.Area

/**
 *  Entity to hold relation between area and city
 */
data class AreaForAddress(
    val area: Area,
    var cityId: Long = 0,
    var cityName: String = String.empty()
)
