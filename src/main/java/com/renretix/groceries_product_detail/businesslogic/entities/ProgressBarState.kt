package com.renretix.groceries_product_detail.businesslogic.entities

/**
 * UNKNOWN is a real entry, so callers never need a null state.
 */
enum class ProgressBarState(val value: String) {
    PROGRESS("progress"),
    COMPLETED("completed"),
    UNKNOWN("unknown");

    companion object {
    }

}
