/*
 * Records which entry point a location flow started from, home or checkout.
 */
package com.renretix.location_flows.businesslogic.entities

enum class FlowOrigin {
    HOME,
    CHECKOUT
}
