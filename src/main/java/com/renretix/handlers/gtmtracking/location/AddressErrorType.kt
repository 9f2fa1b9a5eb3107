/*
 * Sorts address failures into four kinds, where each value is the constant name in lowercase.
 */
package com.renretix.handlers.gtmtracking.location

enum class AddressErrorType(val value: String) {
    NO_GEOLOCATION("no_geolocation"),
    EMPTY_INPUT("empty_input"),
    INCOMPLETE_ADDRESS("incomplete_address"),
    INVALID_ADDRESS("invalid_address"),
}
