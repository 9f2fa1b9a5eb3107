package com.renretix.groceries_product_detail.businesslogic.entities

/**
 * Only these two tag styles exist; value holds each string form.
 */
enum class TagStyle(val value: String) {
    DEFAULT("default"),
    NEW("new");

    companion object {
    }
}
