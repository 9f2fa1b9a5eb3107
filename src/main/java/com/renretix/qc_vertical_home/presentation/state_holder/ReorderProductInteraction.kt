package com.renretix.qc_vertical_home.presentation.state_holder

import kotlinx.coroutines.launch

private suspend fun reorderProductInteraction(
    reorderProductScreenStateHolder: ReOrderProductScreenStateHolder,
    productInfo: Map<String, Any>,
) {
    // The product map goes unchanged to onQuantityChange, which suspends until the change is
    // handled.
    reorderProductScreenStateHolder.onQuantityChange(productInfo)
}

/** The sheet's "quantity changed" interaction: the product's new quantity, in [scope]. */
internal class QuantityChangedInteractionHandler(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val reorderProductScreenStateHolder: ReOrderProductScreenStateHolder,
) : (com.renretix.alchemist_one.interactions.service.InteractionEvent?) -> Unit {
    override fun invoke(event: com.renretix.alchemist_one.interactions.service.InteractionEvent?) {
        val productInfo = event?.data?.productInfo() ?: return
        scope.launch { reorderProductInteraction(reorderProductScreenStateHolder, productInfo) }
    }
}

/** An interaction's data without its empty values, as the holder reads a product's. */
@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.productInfo(): Map<String, Any> = filterValues { it != null } as Map<String, Any>
