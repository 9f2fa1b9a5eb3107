package com.renretix.groceries_common_components.view.customviews

import android.content.Context
import com.renretix.R

/**
 * Shows the cart swapper's modal (run on the UI thread): a cart of [lastVendorName] is open while the user adds from
 * [currentVendorName]; the user's answer goes to [result].
 */
class ModalDisplayTask(
    private val modalSourceContext: Context,
    private val modalDialog: ModalDialog,
    private val currentVendorName: String,
    private val lastVendorName: String,
    private val result: (ModalDialog.Result) -> Unit,
) : Runnable {
    override fun run() {
        modalDialog.show(
            headline = modalSourceContext.getString(R.string.cart_swapper_title),
            description = modalSourceContext.getString(R.string.cart_swapper_description, currentVendorName, lastVendorName),
            confirmText = modalSourceContext.getString(R.string.cart_swapper_create_cart),
            openCartText = modalSourceContext.getString(R.string.cart_swapper_go_current_cart),
            result = result,
        )
    }
}
