/*
 * Three delivery kinds whose string values match their constant names exactly.
 */
package com.renretix.orderstatus.utils.enums

enum class DeliveryType(val value: String) {
    OWN_DELIVERY(value = "OWN_DELIVERY"),
    VENDOR_DELIVERY(value = "VENDOR_DELIVERY"),
    PICKUP(value = "PICKUP")
}
