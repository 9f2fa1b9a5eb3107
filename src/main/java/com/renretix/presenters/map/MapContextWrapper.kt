/*
 * Maps a MapType, plus an optional Address, to the strings and layout flag the map screen needs,
 * reading each string through the wrapped Context. Every method is a stateless lookup, so they can
 * be called in any order.
 */
package com.renretix.presenters.map

import android.content.Context
import com.renretix.R
import com.renretix.models.models.location.Address
import com.renretix.presenters.map.strategies.MapType

class MapContextWrapper(val context: Context) {

    /**
     * Types not listed fall to the address check, so a null address or one without a point gives
     * the move title rather than the confirm title.
     */
    fun getParentTitle(mapType: MapType, address: Address?): String = when (mapType) {
        MapType.LOCATION_VALIDATION, MapType.ADDRESS_HOME_VALIDATION -> context.getString(R.string.map_validate_move_title)
        MapType.ZERO_STREETS, MapType.ONE_STREET, MapType.MANY_STREETS -> context.getString(R.string.map_validate_select_title)
        else -> if (address?.hasPoint() == true) context.getString(R.string.map_validate_confirm_title)
        else context.getString(R.string.map_validate_move_title)
    }

    fun getNoteText(mapType: MapType): String = when (mapType) {
        MapType.MANY_STREETS -> context.getString(R.string.map_validate_note_many_street)
        else -> context.getString(R.string.map_validate_note_street)
    }

    fun getWaterToastMessage(): String {
        return context.getString(R.string.odd_cities_map_water)
    }

    fun getButtonText(mapType: MapType): String = when (mapType) {
        MapType.LOCATION_VALIDATION, MapType.ADDRESS_HOME_VALIDATION -> context.getString(R.string.map_location_validate_button)
        else -> context.getString(R.string.map_address_validate_button)
    }

    /**
     * True only for LOCATION_VALIDATION and ADDRESS_HOME_VALIDATION, the same pair that gets the
     * location button and move title.
     */
    fun loadMapLayout(mapType: MapType) = when (mapType) {
        MapType.LOCATION_VALIDATION, MapType.ADDRESS_HOME_VALIDATION -> true
        else -> false
    }
}
