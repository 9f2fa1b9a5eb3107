package com.renretix.orderstatus.utils.enums

/**
 * Order steps whose string values mirror the constant names, one value per step.
 */
enum class OrderStep(val value: String) {
    QUEUED("QUEUED"),
    PENDING("PENDING"),
    COMMITTED("COMMITTED"),
    CONFIRMED("CONFIRMED"),
    WAITING_FOR_PICKUP("WAITING_FOR_PICKUP"),
    RIDER_VENDOR_ACCEPTED("RIDER_VENDOR_ACCEPTED"),
    PICKED_UP("PICKED_UP"),
    DESTINATION_ARRIVED("DESTINATION_ARRIVED"),
    DELIVERED("DELIVERED")
}
