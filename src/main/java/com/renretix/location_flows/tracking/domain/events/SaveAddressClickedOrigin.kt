package com.renretix.location_flows.tracking.domain.events

/**
 * The screen whose address form was saved; sent as the origin of the save address clicked event.
 */
enum class SaveAddressClickedOrigin(val value: String) {
    ON_BOARDING("onboarding"),
    CHECKOUT("checkout"),
    HOME_HEADER("home_header"),
    MY_ADDRESSES("my_addresses"),
}
