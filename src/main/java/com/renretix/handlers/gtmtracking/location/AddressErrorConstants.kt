/*
 * Lists six missing-field errors for an address form; each value is exactly the constant name in
 * lowercase.
 */
package com.renretix.handlers.gtmtracking.location

enum class AddressErrorConstants(val value: String) {
    MISSING_STREET("missing_street"),
    MISSING_DOOR_NUMBER("missing_door_number"),
    MISSING_CORNER("missing_corner"),
    MISSING_AREA("missing_area"),
    MISSING_NOTES("missing_notes"),
    MISSING_PHONE("missing_phone"),
}
