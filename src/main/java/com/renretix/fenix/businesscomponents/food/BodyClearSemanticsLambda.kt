package com.renretix.fenix.businesscomponents.food

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The argument is ignored; this one shared object serves every caller.
 */
internal object BodyClearSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") notes: SemanticsPropertyReceiver) {
        // clears the node's semantics and sets none
    }
}
