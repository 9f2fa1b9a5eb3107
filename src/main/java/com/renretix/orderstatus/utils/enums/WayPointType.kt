/*
 * Three waypoint kinds whose string values match their constant names.
 */
package com.renretix.orderstatus.utils.enums

enum class WayPointType(val value: String) {
    START(value = "START"),
    END(value = "END"),
    STACK(value = "STACK")
}
