package com.renretix.qc_vertical_home.presentation.state_holder

private suspend fun reorderProductInteraction(
    reorderProductScreenStateHolder: ReOrderProductScreenStateHolder,
    productInfo: Map<String, Any>,
) {
    // The product map goes unchanged to onQuantityChange, which suspends until the change is
    // handled.
    reorderProductScreenStateHolder.onQuantityChange(productInfo)
}
