/*
 * Builds constraints from a vertical guideline and two AnchorRefs supplied by the caller. It links
 * e to the guideline, g to the end of c, d to the bottom of leftIcon and f to the top of switch,
 * then calls g with c_2.a_2.a().
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.delivery_info_v1

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.c_2
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import kotlin.jvm.internal.Lambda
import w3.AnchorRef

private class SwitchLineSwitchConstraintsLambda(
    private val verticalGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
    private val leftIcon: AnchorRef,
    private val switch: AnchorRef,
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.e.linkTo(
            verticalGuideline,
            0.dp,
        )

        constrainAs.g.linkTo(
            constrainAs.c.end,
            0.dp,
        )

        // This link and the f link both use spacingComponentLarge as their margin, so the two gaps
        // stay equal if the theme value changes.
        constrainAs.d.linkTo(
            leftIcon.bottom,
            fenixSizingTheme.spacingComponentLarge,
        )

        constrainAs.g(
            c_2.a_2.a(),
        )

        constrainAs.f.linkTo(
            switch.top,
            fenixSizingTheme.spacingComponentLarge,
        )
    }
}
