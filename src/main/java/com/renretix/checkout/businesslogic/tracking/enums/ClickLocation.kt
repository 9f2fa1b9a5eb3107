/*
 * Pairs each place a click can land with its lowercase desc string.
 */
package com.renretix.checkout.businesslogic.tracking.enums

enum class ClickLocation(val desc: String) {
    BUTTON("button"),
    CROSS("cross"),
    OUTSIDE("outside")
}
