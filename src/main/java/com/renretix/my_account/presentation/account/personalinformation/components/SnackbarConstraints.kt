/*
 * Reusable ConstraintLayout constraint block that pins a composable's bottom edge to its parent's
 * bottom.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.constraintlayout.compose.ConstrainScope
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme

internal object SnackbarConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // The margin is read from the sizing theme's spacing16 each time the block is invoked.
            bottom.linkTo(
                anchor = parent.bottom,
                margin = getFenixSizingTheme().spacing16,
            )
        }
    }
}
