/*
 * Stores the given Measurer as the designInfoProvider semantics property of the node this block is
 * applied to, exposing that layout's design information through semantics.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

@Suppress("FunctionNaming")
internal class DesignInfoSemantics(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        semanticsPropertyReceiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver
    ) {
        semanticsPropertyReceiver.designInfoProvider = measurer
    }
}
