/*
 * Links f, e and g to the bottom, start and end of the scope's c reference, all with zero margin,
 * then calls g with c_2.a_2.d().
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.delivery_info_v1

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.c_2
import kotlin.jvm.internal.Lambda

private object SwitchLineSwitchLabelConstraintsLambda : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val referencedStart = constrainAs.c
        constrainAs.f.linkTo(
            referencedStart.bottom,
            0.dp,
        )

        constrainAs.e.linkTo(
            referencedStart.start,
            0.dp,
        )

        constrainAs.g.linkTo(
            referencedStart.end,
            0.dp,
        )

        // The switch constraints give g c_2.a_2.a(); this block gives it d() instead.
        constrainAs.g(
            c_2.a_2.d(),
        )
    }
}
