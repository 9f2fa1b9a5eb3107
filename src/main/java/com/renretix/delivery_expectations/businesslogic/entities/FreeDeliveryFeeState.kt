package com.renretix.delivery_expectations.businesslogic.entities

/**
 * Each state carries the lowercase string form kept in value.
 */
enum class FreeDeliveryFeeState(val value: String) {
    COMPLETE("completed"),
    INCOMPLETE("incomplete"),
    HIDDEN("hidden"),
    UNKNOWN("unknown");

    companion object {}
}
