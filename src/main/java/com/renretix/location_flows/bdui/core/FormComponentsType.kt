/*
 * Lists the kinds of address form component, each with a string value spelled exactly like its
 * constant name.
 */
package com.renretix.location_flows.bdui.core

enum class FormComponentsType(val value: String) {
    STREET("STREET"),
    DOOR_NUMBER("DOOR_NUMBER"),
    COMPLEMENT("COMPLEMENT"),
    CORNER("CORNER"),
    NOTES("NOTES"),
    PHONE("PHONE"),
    ALIAS("ALIAS"),
    CITY_AREA("CITY_AREA"),
    AUTOCOMPLETE("AUTOCOMPLETE")
}
