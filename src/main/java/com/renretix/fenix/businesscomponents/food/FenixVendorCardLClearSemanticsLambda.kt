package com.renretix.fenix.businesscomponents.food

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The info argument is ignored; every caller shares this one instance.
 */
internal object FenixVendorCardLClearSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") info: SemanticsPropertyReceiver) {
        // clears the node's semantics and sets none
    }
}
