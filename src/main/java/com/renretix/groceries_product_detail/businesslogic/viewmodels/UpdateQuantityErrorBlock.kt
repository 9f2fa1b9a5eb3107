/*
 * Emits a fixed update-quantity-failed string resource to the model's message flow; the message is
 * not passed in.
 */
package com.renretix.groceries_product_detail.businesslogic.viewmodels

import com.renretix.R
import ww0.UiMessage

internal class UpdateQuantityErrorBlock(private val model: GroceriesProductConfigurationViewModel) {
    suspend operator fun invoke() =
        model.flowMessagesSource.emit(
            UiMessage.Resource(resId = R.string.update_quantity_failed)
        )
}
