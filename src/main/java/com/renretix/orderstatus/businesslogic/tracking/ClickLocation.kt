/*
 * Names the two places a close can come from, each with a lowercase string value.
 */
package com.renretix.orderstatus.businesslogic.tracking

enum class ClickLocation(val value: String) {
    BUTTON("button"),
    OUTSIDE("outside"),
}
