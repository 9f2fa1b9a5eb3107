package com.renretix.qc_inshop_shared_components.product_card.presentation.producer

import cardstates.ProductCardStates
import cart.MultiVendorCart

/**
 * Function that updates the internal multi-vendor cart holder and resolves
 * the consolidated [ProductCardStates] for all vendors.
 */
internal class ResolveMultiVendorProductCardStatesLambda(
    private val producer: ProductCardStatesProducer,
) {

    suspend operator fun invoke(
        carts: Map<Long, MultiVendorCart.VendorCart?>,
        loadingStates: Map<String, Boolean>
    ): ProductCardStates {
        // Atomically update multi-vendor cart map
        val updatedCarts = producer.multiVendorCart
        // Retry loop: if another caller replaced the map between the read and compareAndSet, the
        // merge is rebuilt from the newer value so neither update is lost.
        do {
            val current = updatedCarts.value
            // Work on a copy so the snapshot compared in compareAndSet stays untouched.
            val old = current.toMutableMap()
            carts.forEach { (vendorId, vendorCart) ->
                if (vendorCart != null) {
                    old[vendorId] = vendorCart
                } else {
                    // A null cart in the input means that vendor is dropped from the map.
                    old.remove(vendorId)
                }
            }
        } while (!updatedCarts.compareAndSet(current, old.toMap()))

        // Resolve states for all vendors
        return producer.factory.resolveMultiVendorStates(updatedCarts.value, loadingStates)
    }
}
