/*
 * Sealed message shown to the user: either a brief toast, whose type defaults to INFO, or a dialog
 * with one primary action.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

sealed class Message {
    data class Toast(
        val message: String,
        val toastType: ToastType = ToastType.INFO
    ) : Message()

    data class Dialog(
        val title: String,
        val message: String,
        val primaryAction: ActionButton
    ) : Message()
}
