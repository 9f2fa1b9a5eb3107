/*
 * Constant string keys for location-validation extras, so that the code writing a value and the
 * code reading it match on the same key.
 */
package com.renretix.addresses.create

object LocationValidationExtrasKey {
    const val ADDRESS = "extra_address"
    const val CITY = "extra_city"
    const val COUNTRY = "extra_country"
    const val STREET = "extra_street"
    const val COORDINATES = "coordinates"
    const val REVERSE_GEOCODED_RESULT = "reverse_result"
    const val ADDRESS_TYPED = "address_typed"
    const val MAP_TRACKING_OPTION_SELECTED = "map_tracking_option_selected"
    const val MAP_TRACKING_MAP_CLICKED = "map_tracking_map_clicked"
    /**
     * Unlike the other keys, this value is upper case and equals the constant's own name.
     */
    const val MAP_TRACKING_ORIGIN = "MAP_TRACKING_ORIGIN"
    const val AREA = "area"
    const val SEARCH_FOR_LOCATION = "search_for_location"
    const val CAME_FROM_AREAS = "came_from_areas"
}
