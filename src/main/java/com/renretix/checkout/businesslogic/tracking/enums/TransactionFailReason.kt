/*
 * Holds a single reason, each constant paired with a lowercase desc string.
 */
package com.renretix.checkout.businesslogic.tracking.enums

enum class TransactionFailReason(val desc:String) {
    UNAVAILABLE_DELIVERY_TIME("unavailable_delivery_time")
}
