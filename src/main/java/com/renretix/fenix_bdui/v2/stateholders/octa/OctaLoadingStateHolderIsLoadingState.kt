/*
 * Reports whether a product and vendor pair is loading, checking the holder's loading-products
 * flow on each call.
 */
package com.renretix.fenix_bdui.v2.stateholders.octa

internal class OctaLoadingStateHolderIsLoadingState(
    private val holder: OctaLoadingStateHolder,
    private val productId: String,
    private val vendorId: String,
) : () -> Boolean {

    override fun invoke(): Boolean =
        holder.loadingProductsFlow.value.contains(OctaStateKey(productId, vendorId))
}
