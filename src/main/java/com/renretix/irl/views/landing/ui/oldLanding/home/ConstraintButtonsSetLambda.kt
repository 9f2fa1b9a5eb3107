/*
 * Builds a Compose ConstraintLayout constraint set for a screen laid out top to bottom: header,
 * then title, then a button area. A help/support element and the snackbar host sit at the bottom.
 * Each reference is matched by its layout ID string, so the composables must use exactly these
 * IDs.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme

internal class ConstraintButtonsSetLambda : (ConstraintSetScope) -> Unit {
    override fun invoke(set: ConstraintSetScope) {
        val header = set.createRefFor("header")
        val title = set.createRefFor("title")
        // The ID is spelled "feature_buttos", and the button composable's layoutId must use that
        // same spelling or it gets no constraints.
        val buttons = set.createRefFor("feature_buttos")
        val helpSupport = set.createRefFor("help_support")
        val snackbarHostRef: ConstrainedLayoutReference = set.createRefFor("fenix_snackbar_host")

        set.constrain(snackbarHostRef) {
            bottom.linkTo(parent.bottom)
        }

        set.constrain(header) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }

        set.constrain(title) {
            top.linkTo(header.bottom, margin = getFenixSizingTheme().spacingLayoutXlarge)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }

        set.constrain(helpSupport) {
            bottom.linkTo(parent.bottom, margin = getFenixSizingTheme().spacingLayoutSmall)
        }

        set.constrain(buttons) {
            start.linkTo(parent.start)
            top.linkTo(title.bottom, margin = getFenixSizingTheme().spacingLayoutLarge)
            // With both a top and a bottom link, the button area sits between the title and help
            // support, centered vertically by default.
            bottom.linkTo(helpSupport.top)
            end.linkTo(parent.end)
            // Width spans the space between the start and end links to the parent, not the
            // content's own width.
            width = Dimension.fillToConstraints
        }
    }
}
