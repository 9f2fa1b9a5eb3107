/*
 * Removes a product from reorder state on an interaction event: the handler strips null values
 * from the event's data and launches a coroutine in its scope, where the state holder removes the
 * product and its returned slug goes to the callback.
 */
package com.renretix.qc_vertical_home.presentation.state_holder

import kotlinx.coroutines.launch

private suspend fun deleteProductInteraction(
    reorderProductScreenStateHolder: ReOrderProductScreenStateHolder,
    productInfo: Map<String, Any>,
    onProductRemoved: (productSlug: String) -> Unit,
) {
    reorderProductScreenStateHolder.onRemoveProduct(productInfo).let { productSlug ->
        onProductRemoved(productSlug)
    }
}

/** The sheet's "delete product" interaction: the product taken out, then [onProductRemoved] with its component. */
internal class ProductDeleteInteractionHandler(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val reorderProductScreenStateHolder: ReOrderProductScreenStateHolder,
    private val onProductRemoved: (productSlug: String) -> Unit,
) : (com.renretix.alchemist_one.interactions.service.InteractionEvent?) -> Unit {
    override fun invoke(event: com.renretix.alchemist_one.interactions.service.InteractionEvent?) {
        // A null event or null data ends the call here, so no coroutine is launched.
        val productInfo = event?.data?.productInfo() ?: return
        scope.launch { deleteProductInteraction(reorderProductScreenStateHolder, productInfo, onProductRemoved) }
    }
}
