/*
 * Lists modal actions, each holding a private lowercase string value.
 */
package com.renretix.groceries_product_detail.view.uimodels

internal enum class ModalActionUiModel(private val value: String) {
    CONFIRM("confirm"),
    DISMISS("dismiss"),
    CANCEL("cancel")
}
