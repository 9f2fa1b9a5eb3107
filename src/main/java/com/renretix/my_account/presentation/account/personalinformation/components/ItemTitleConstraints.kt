package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1

private class ItemTitleConstraints(
    private val actionRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    /**
     * Pins the title to the horizontal span and bottom of actionRef, with its top on the parent
     * top.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(actionRef.start)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(actionRef.end)
        // The bottom is linked to actionRef.bottom, which keeps both elements on the same baseline
        // row.
        scope.bottom.linkTo(actionRef.bottom)
    }
}
