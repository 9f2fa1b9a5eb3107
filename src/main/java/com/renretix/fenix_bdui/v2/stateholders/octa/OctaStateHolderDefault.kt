package com.renretix.fenix_bdui.v2.stateholders.octa

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The octa states kept in memory, keyed by product and vendor (a missing vendor is ""). A snapshot
 * state, so the cards reading a product's quantity follow its changes. Nothing is ever loading.
 */
class OctaStateHolderDefault : OctaStateHolder {
    val productStatesFlow: MutableState<Map<OctaStateKey, OctaState>> = mutableStateOf(emptyMap())

    override fun quantityState(productId: String, vendorId: String?): State<Float> {
        val productState = OctaStateHolderDefaultProductState(this, productId, vendorId.orEmpty())
        return derivedStateOf { productState().quantity }
    }

    override fun loadingState(productId: String, vendorId: String?): State<Boolean> = mutableStateOf(false)

    override suspend fun addItemToCart(productId: String?, quantity: Float, vendorId: String?): Boolean {
        productId ?: return false
        productStatesFlow.value += OctaStateKey(productId, vendorId.orEmpty()) to OctaState(productId, quantity)
        return true
    }

    override suspend fun removeItemFromCart(productId: String?, vendorId: String?): Boolean {
        productId ?: return false
        productStatesFlow.value -= OctaStateKey(productId, vendorId.orEmpty())
        return true
    }
}
