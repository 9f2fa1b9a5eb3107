/*
 * Holds an area resolution type string, empty by default, along with two constant values for that
 * string.
 */
package com.renretix.location_core.services.dtos

import com.renretix.models.extensions.empty

data class AreaResolutionDto(
    val type: String = String.empty(),
) {
    companion object{
        const val EXACT = "exact"
        const val APPROXIMATE = "approximate"
    }
}
