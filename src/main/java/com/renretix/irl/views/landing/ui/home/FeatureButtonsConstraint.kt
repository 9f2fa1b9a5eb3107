/*
 * Stretches the feature buttons to the parent's full width. Vertically, they fill the space from
 * the title, plus the large layout spacing, down to the help support button's top.
 */
package com.renretix.irl.views.landing.ui.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import constraints.ElementReference

// Places the feature buttons between the title and the help support button.
class FeatureButtonsConstraint(
    private val title: ElementReference,
    private val helpSupportButton: ElementReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(title.bottom, fenixSizingTheme.spacingLayoutLarge)
        scope.bottom.linkTo(helpSupportButton.top)
        scope.end.linkTo(scope.parent.end)
        // fillToConstraints stretches the width between the start and end links instead of
        // wrapping the content.
        scope.width = Dimension.fillToConstraints
    }
}
