package com.renretix.groceries_product_detail.businesslogic.entities

import com.renretix.models.extensions.toLowerDefault

/**
 * Four toast kinds exist, and value holds the string form of each.
 */
enum class ToastType(val value: String) {
    POSITIVE("positive"),
    NEGATIVE("negative"),
    WARNING("warning"),
    INFO("info");

    companion object {
        /**
         * Reads the backend's toast type case-insensitively; an unknown type is INFO, the toast's
         * default.
         */
        fun getToastType(value: String?): ToastType =
            values().firstOrNull { it.value == (value ?: "").toLowerDefault() } ?: INFO
    }
}
