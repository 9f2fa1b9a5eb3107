/*
 * Action reported when the out-of-delivery modal closes, a single constant with its tracking
 * string.
 */
package com.renretix.location_flows.businesslogic.tracking

internal enum class OutOfDeliveryModalAction(val value: String) {
    CONTINUE_TO_NEW_LOCATION("continue_to_new_location")
}
