/*
 * Enumerates default and inverted button styles, each paired with a lowercase string token.
 */
package com.renretix.alert_system.utils

enum class FenixButtonStyleType(val value: String) {
    Default("default"),

    Inverted("inverted"),

    ;

    companion object
}
