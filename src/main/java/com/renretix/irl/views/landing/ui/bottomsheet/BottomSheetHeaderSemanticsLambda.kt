/*
 * Semantics block that assigns the given Measurer as the node's designInfoProvider, so the
 * ConstraintLayout measurer is exposed through semantics.
 */
package com.renretix.irl.views.landing.ui.bottomsheet

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class BottomSheetHeaderSemanticsLambda(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
