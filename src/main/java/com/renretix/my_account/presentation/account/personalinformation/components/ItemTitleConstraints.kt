package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.functions.Function1

private class ItemTitleConstraints(
    private val actionRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    /**
     * Pins the title to the horizontal space between the parent start and actionRef, and to the
     * bottom of actionRef, with its top on the parent top.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(actionRef.start)
        // The bottom is linked to actionRef.bottom, which keeps both elements on the same baseline
        // row.
        scope.bottom.linkTo(actionRef.bottom)
    }
}
