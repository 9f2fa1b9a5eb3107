/*
 * Semantics block that sets nothing; its receiver argument is ignored when invoked.
 */
package com.renretix.food_fenix.view.organisms

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object ThumbnailSemanticsNoOp : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {}
}
