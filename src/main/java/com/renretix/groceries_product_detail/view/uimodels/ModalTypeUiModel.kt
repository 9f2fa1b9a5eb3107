/*
 * Modal types whose toString yields the snake_case value, not the constant name.
 */
package com.renretix.groceries_product_detail.view.uimodels

internal enum class ModalTypeUiModel(private val value: String) {
    PRESCRIPTION_INFO("prescription_info");

    override fun toString(): String {
        return value
    }
}
