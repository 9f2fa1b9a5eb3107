/*
 * Size options, each carrying the lowercase string used to represent it.
 */
package com.renretix.checkout_summary.data.util

enum class Size(val value: String) {
    SMALL("small"),
    MEDIUM("medium"),
    LARGE("large")
}
