/*
 * Pairs each layout style with the string form it is matched by.
 */
package com.renretix.home.enums

enum class Layout(val value: String) {
    STANDARD(value = "STANDARD"),
    CAROUSEL(value = "CAROUSEL"),
}
