package com.renretix.fenix_bdui.v2.stateholders.octa

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

/** The products whose cart update is in flight (a snapshot state, followed by the cards). */
class OctaLoadingStateHolder {
    val loadingProductsFlow: MutableState<Set<OctaStateKey>> = mutableStateOf(emptySet())

    fun start(productId: String, vendorId: String) {
        loadingProductsFlow.value += OctaStateKey(productId, vendorId)
    }

    fun finish(productId: String, vendorId: String) {
        loadingProductsFlow.value -= OctaStateKey(productId, vendorId)
    }

    fun isLoadingState(productId: String, vendorId: String): State<Boolean> =
        derivedStateOf(OctaLoadingStateHolderIsLoadingState(this, productId, vendorId))
}
