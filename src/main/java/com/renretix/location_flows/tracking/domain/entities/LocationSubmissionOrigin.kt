/*
 * Lists where a location submission can start, each with its tracking string. DEFAULT carries
 * not_set.
 */
package com.renretix.location_flows.tracking.domain.entities

enum class LocationSubmissionOrigin(val value: String) {
    ONBOARDING("onboarding"),
    HOME_HEADER("home_header"),
    MY_ADDRESSES("mis_direcciones"),
    CHECKOUT("checkout"),
    BACKGROUND("vueltaBackground"),
    DEFAULT("not_set"),
}
