/*
 * Where a modal was dismissed, each constant carrying the lowercase string sent in tracking.
 */
package com.renretix.location_flows.businesslogic.tracking

enum class ModalLocationClick(val value: String) {
    CLICK_LOCATION_OUTSIDE("outside"),
    CLICK_LOCATION_BUTTON("button")
}
