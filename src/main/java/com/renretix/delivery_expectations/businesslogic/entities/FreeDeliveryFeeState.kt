package com.renretix.delivery_expectations.businesslogic.entities

/**
 * Each state carries the lowercase string form kept in value.
 */
enum class FreeDeliveryFeeState(val value: String) {
    COMPLETE("completed"),
    INCOMPLETE("incomplete"),
    HIDDEN("hidden"),
    UNKNOWN("unknown");

    companion object {
        /** The state whose [value] is [value]; [UNKNOWN] for any other text. */
        fun getState(value: String?): FreeDeliveryFeeState = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
