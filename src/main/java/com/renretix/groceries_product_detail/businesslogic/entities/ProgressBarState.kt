package com.renretix.groceries_product_detail.businesslogic.entities

import com.renretix.models.extensions.toLowerDefault

/**
 * UNKNOWN is a real entry, so callers never need a null state.
 */
enum class ProgressBarState(val value: String) {
    PROGRESS("progress"),
    COMPLETED("completed"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Reads the backend's state case-insensitively; an unknown state is UNKNOWN.
         */
        fun getProgressBarState(value: String): ProgressBarState =
            values().firstOrNull { it.value == value.toLowerDefault() } ?: UNKNOWN
    }

}
