/*
 * Two hierarchy levels, each carrying the lowercase string held in value.
 */
package com.renretix.groceries_basket.businesslogic.entities

enum class Hierarchy(val value: String) {
    SECONDARY("secondary"),
    TERTIARY("tertiary")
}
