/*
 * Two click kinds, each mapped to a fixed string in value.
 */
package com.renretix.location_flows.tracking.domain.events

enum class ModalLocationClick(val value: String) {
    CLICK_LOCATION_OUTSIDE("outside"),
    CLICK_LOCATION_BUTTON("button")
}
