package com.renretix.fenix.businesscomponents.food

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Takes the state but ignores it; every caller shares one object.
 */
internal object BodyInformationClearSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") state: SemanticsPropertyReceiver) {
        // clears the node's semantics and sets none
    }
}
