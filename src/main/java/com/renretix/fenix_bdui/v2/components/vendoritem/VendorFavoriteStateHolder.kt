package com.renretix.fenix_bdui.v2.components.vendoritem

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf

/**
 * The favourite flag of each vendor shown on a screen, by vendor id: every card of the same vendor
 * reads the same state, so a toggle on one card shows on the others.
 */
class VendorFavoriteStateHolder {
    private val states = mutableMapOf<String, MutableState<Boolean>>()

    /** The vendor's favourite state; [initial] seeds it the first time the vendor is asked for. */
    fun getFavoriteState(vendorId: String, initial: Boolean): State<Boolean> =
        states.getOrPut(vendorId) { mutableStateOf(initial) }

    /** Flips the vendor's favourite flag (a vendor not asked for yet becomes a favourite). */
    fun toggleFavorite(vendorId: String) {
        val state = states.getOrPut(vendorId) { mutableStateOf(false) }
        state.value = !state.value
    }
}

/** The screen's vendor favourite states; without a provider, one holder shared by all screens. */
@get:JvmName("localVendorFavoriteStateHolderLocal")
val LocalVendorFavoriteStateHolder: ProvidableCompositionLocal<VendorFavoriteStateHolder> =
    compositionLocalOf { VendorFavoriteStateHolder() }

fun getLocalVendorFavoriteStateHolder(): ProvidableCompositionLocal<VendorFavoriteStateHolder> =
    LocalVendorFavoriteStateHolder
