package com.renretix.groceries_product_detail.businesslogic.entities

import com.renretix.models.extensions.toLowerDefault

/**
 * Only these two selection kinds exist; value holds each string form.
 */
enum class SelectionDataType(val value: String) {
    SIMPLE("simple"),
    MULTIPLE("multiple");

    companion object {
        /**
         * Reads the backend's data type case-insensitively; null when it names no known kind.
         */
        fun getSelectionDataType(value: String?): SelectionDataType? =
            values().firstOrNull { it.value == (value ?: "").toLowerDefault() }
    }
}
