/*
 * Links d to the top and e to the start of the scope's c reference, both with zero margin. This
 * block constrains nothing else.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.delivery_info_v1

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

private object SwitchLineTextConstraintsLambda : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val referencedStart = constrainAs.c
        constrainAs.d.linkTo(
            referencedStart.top,
            0.dp,
        )

        constrainAs.e.linkTo(
            referencedStart.start,
            0.dp,
        )
    }
}
