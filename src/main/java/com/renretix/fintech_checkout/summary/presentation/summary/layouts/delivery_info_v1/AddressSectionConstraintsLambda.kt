package com.renretix.fintech_checkout.summary.presentation.summary.layouts.delivery_info_v1

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import kotlin.jvm.internal.Lambda

internal class AddressSectionConstraintsLambda(private val isLastItem: Boolean) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        val referencedStart = constrainAs.c
        // Only the last item gets the 2xlarge bottom margin, so spacing below the section appears
        // once at the end of the list rather than between sections.
        val bottomSize = if (isLastItem) fenixSizingTheme.spacingComponent2xlarge else 0.dp

        // Links f, the bottom anchor, to the bottom anchor of c with the computed margin; for a
        // non-last item that margin is 0.dp.
        constrainAs.f.linkTo(referencedStart.bottom, bottomSize)
        // Top and start both get the fixed 2xlarge spacing regardless of isLastItem.
        constrainAs.d.linkTo(
            referencedStart.top,
            fenixSizingTheme.spacingComponent2xlarge,
        )

        constrainAs.e.linkTo(
            referencedStart.start,
            fenixSizingTheme.spacingComponent2xlarge,
        )
    }
}
