/*
 * Holds the pieces of the landing screen as stored lambdas. The header has no receiver, while the
 * body and the spacers are LazyItemScope item content. The spacers take their heights from the
 * Fenix sizing theme.
 */
package com.renretix.my_account.presentation.account.unregistered_user.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme

/**
 * Content slots and lazy list items of the unregistered user landing screen.
 */

val unregisteredLandingHeader: @Composable () -> Unit = {
    UnregisteredLandingHeader()
}

val unregisteredTopSpacer: @Composable LazyItemScope.() -> Unit = {
    VerticalSpacer(getFenixSizingTheme().spacingLayoutXlarge)
}

val unregisteredLandingBody: @Composable LazyItemScope.() -> Unit = {
    UnregisteredLandingBody()
}

val unregisteredMiddleSpacer: @Composable LazyItemScope.() -> Unit = {
    VerticalSpacer(getFenixSizingTheme().spacingLayoutXlarge)
}

/**
 * This spacer uses the small layout spacing, unlike the two extra-large spacers above.
 */
val unregisteredBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    VerticalSpacer(getFenixSizingTheme().spacingLayoutSmall)
}
