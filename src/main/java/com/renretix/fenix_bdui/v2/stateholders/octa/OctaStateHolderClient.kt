package com.renretix.fenix_bdui.v2.stateholders.octa

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The octa states of a screen whose cart sends them ([updateOctaStates]); a product without a vendor
 * belongs to [defaultVendorId]. Loading follows [loadingStateHolder]; [octaStateHolder] is the holder
 * that changes the cart.
 */
class OctaStateHolderClient(
    val octaStateHolder: OctaStateHolder,
    private val defaultVendorId: String,
    private val loadingStateHolder: OctaLoadingStateHolder,
) {
    val productStatesFlow: MutableState<Map<String, OctaState>> = mutableStateOf(emptyMap())

    fun productKey(productId: String, vendorId: String?): String = "${vendorId ?: defaultVendorId}_$productId"

    /** Replaces the states with the cart's. */
    fun updateOctaStates(states: Map<OctaStateKey, OctaState>) {
        productStatesFlow.value = states.mapKeys { (key, _) -> productKey(key.productId, key.vendorId) }
    }

    fun quantityState(productId: String, vendorId: String?): State<Float> {
        val productState = OctaStateHolderClientProductState(this, productId, vendorId ?: defaultVendorId)
        return derivedStateOf { productState().quantity }
    }

    fun loadingState(productId: String, vendorId: String?): State<Boolean> =
        loadingStateHolder.isLoadingState(productId, vendorId ?: defaultVendorId)
}
