package com.renretix.groceries_product_detail.businesslogic.entities

/**
 * Four toast kinds exist, and value holds the string form of each.
 */
enum class ToastType(val value: String) {
    POSITIVE("positive"),
    NEGATIVE("negative"),
    WARNING("warning"),
    INFO("info");

    companion object {
    }
}
