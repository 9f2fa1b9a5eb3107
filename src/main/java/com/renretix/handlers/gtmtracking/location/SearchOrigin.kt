/*
 * Marks where a search began; HEADER writes header_location rather than header.
 */
package com.renretix.handlers.gtmtracking.location

enum class SearchOrigin(val value: String) {
    HEADER("header_location"),
    ORGANIC("organic")
}
