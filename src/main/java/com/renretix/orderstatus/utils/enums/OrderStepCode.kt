package com.renretix.orderstatus.utils.enums

/**
 * Order steps whose string values mirror the constant names, one value per step.
 */
enum class OrderStepCode(val value: String) {
    QUEUED("QUEUED"),
    PENDING("PENDING"),
    COMMITTED("COMMITTED"),
    CONFIRMED("CONFIRMED"),
    READY_FOR_PICKUP("READY_FOR_PICKUP"),
    WAITING_FOR_PICKUP("WAITING_FOR_PICKUP"),
    RIDER_VENDOR_ACCEPTED("RIDER_VENDOR_ACCEPTED"),
    PICKED_UP("PICKED_UP"),
    ORIGIN_ARRIVED("ORIGIN_ARRIVED"),
    DESTINATION_ARRIVED("DESTINATION_ARRIVED"),
    DELIVERED("DELIVERED")
}
