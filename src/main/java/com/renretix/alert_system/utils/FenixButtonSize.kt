/*
 * Enumerates three button sizes, each paired with its lowercase string token.
 */
package com.renretix.alert_system.utils

enum class FenixButtonSize(val value: String) {
    Small("small"),

    Medium("medium"),

    Large("large"),

    ;

    companion object
}
