/*
 * Has the same effect as the switch-line text block: d goes to the top of c and e to its start,
 * both at zero margin, written here with named anchor and margin arguments.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.delivery_info_v1

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

private object TextLineConstraintsLambda : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val referencedStart = constrainAs.c
        constrainAs.d.linkTo(
            anchor = referencedStart.top,
            margin = 0.dp,
        )

        constrainAs.e.linkTo(
            anchor = referencedStart.start,
            margin = 0.dp,
        )
    }
}
