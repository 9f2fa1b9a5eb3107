package com.renretix.groceries_product_detail.businesslogic.entities

/**
 * Only these two selection kinds exist; value holds each string form.
 */
enum class SelectionDataType(val value: String) {
    SIMPLE("simple"),
    MULTIPLE("multiple");

    companion object {
    }
}
