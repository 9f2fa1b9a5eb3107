/*
 * Emits the text from the stored quantity update result's message() to the model's message flow as
 * plain text, not as a string resource.
 */
package com.renretix.groceries_product_detail.businesslogic.viewmodels

import lw0.QuantityUpdateResult
import ww0.UiMessage

internal class UpdateQuantitySuccessBlock(
    private val model: GroceriesProductConfigurationViewModel,
    private val updateQuantityData: QuantityUpdateResult
) {
    suspend operator fun invoke() =
        model.flowMessagesSource.emit(UiMessage.Text(text = updateQuantityData.message()))
}
