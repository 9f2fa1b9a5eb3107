package com.renretix.qc_vertical_home.presentation.state_holder

private suspend fun deleteProductInteraction(
    reorderProductScreenStateHolder: ReOrderProductScreenStateHolder,
    productInfo: Map<String, Any>,
    onProductRemoved: (productSlug: String) -> Unit,
) {
    // The slug returned by onRemoveProduct is passed to onProductRemoved only after that suspend
    // call returns.
    reorderProductScreenStateHolder.onRemoveProduct(productInfo).let { productSlug ->
        onProductRemoved(productSlug)
    }
}
