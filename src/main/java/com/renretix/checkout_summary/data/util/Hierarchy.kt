/*
 * Visual emphasis levels, each carrying the lowercase string used to represent it.
 */
package com.renretix.checkout_summary.data.util

enum class Hierarchy(val value: String) {
    PRIMARY("primary"),
    SECONDARY("secondary"),
    TERTIARY("tertiary")
}
