/*
 * Sets the receiver's designInfoProvider semantics property to the captured ConstraintLayout
 * Measurer, so that design info is exposed through semantics.
 */
package com.renretix.cart_x.view.screens.last_aisle.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class LastAisleSemanticsLambda(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(it: SemanticsPropertyReceiver) {
        it.designInfoProvider = measurer
    }

}
