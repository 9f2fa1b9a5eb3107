/*
 * Emits the resource message supplied at construction, unchanged, to the model's message flow on
 * each invoke.
 */
package com.renretix.groceries_product_detail.businesslogic.viewmodels

import ww0.UiMessage

internal class UpsertFailedToastBlock(
    private val model: GroceriesProductConfigurationViewModel,
    private val uiModelMessage: UiMessage.Resource
) {
    suspend operator fun invoke() =
        model.flowMessagesSource.emit(uiModelMessage)
}
