/*
 * Builds a constraint block that ties one scope member to c.top and another to
 * instrumentChevron.start. It finishes with a scope call on instrumentIcon and holds only those
 * two references.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.payment_methods

import anchors.AnchorLinks
import androidx.constraintlayout.compose.ConstrainScope
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import constraints.LayoutReference
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper

@Suppress("MaxLineLength")
internal class InstrumentChevronConstraintsB(
    private val instrumentChevron: LayoutReference,
    private val instrumentIcon: LayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        AnchorLinks.linkTo(constrainScope.e, constrainScope.c.top, 0f, 6)
        // Unlike the top link, this passes the theme's spacingComponentMedium value, read when the
        // block runs, together with 4 instead of 6.
        CoordinatesMapper.linkTo(constrainScope.f, instrumentChevron.start, fenixSizingTheme.spacingComponentMedium.value, 4)
        ConstrainScope.a(constrainScope, instrumentIcon)
    }
}
