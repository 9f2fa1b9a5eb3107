/*
 * Six order states, each holding a string value spelled exactly like its constant name.
 */
package com.renretix.orderstatus.utils.enums

enum class OrderState(val value: String) {
    PENDING(value = "PENDING"),
    IN_PROGRESS(value = "IN_PROGRESS"),
    COMPLETED(value = "COMPLETED"),
    ABORTED(value = "ABORTED"),
    READY_FOR_PICKUP(value = "READY_FOR_PICKUP"),
    ERROR(value = "ERROR")
}
