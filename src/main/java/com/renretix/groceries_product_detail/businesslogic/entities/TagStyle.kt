package com.renretix.groceries_product_detail.businesslogic.entities

import com.renretix.models.extensions.toLowerDefault

/**
 * Only these two tag styles exist; value holds each string form.
 */
enum class TagStyle(val value: String) {
    DEFAULT("default"),
    NEW("new");

    companion object {
        /**
         * Reads the backend's tag style case-insensitively; an unknown style is shown as DEFAULT.
         */
        fun getTagStyle(value: String?): TagStyle =
            values().firstOrNull { it.value == (value ?: "").toLowerDefault() } ?: DEFAULT
    }
}
