/*
 * Enumerates three button hierarchy levels, each paired with its lowercase string token.
 */
package com.renretix.alert_system.utils

enum class FenixButtonHierarchy(val value: String) {
    Primary("primary"),

    Secondary("secondary"),

    Tertiary("tertiary"),

    ;

    companion object
}
