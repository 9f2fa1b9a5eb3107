/*
 * Draws a composable inside an AnimatedVisibilityScope: a full-height box tinted with the primary
 * background color at half alpha. It carries a pointer input handler that does nothing with the
 * events it receives.
 */
package com.renretix.checkout_summary.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme

internal object ComposableSingletonsCheckoutSummaryActivity {
    /**
     * Only height is forced to fill, with fraction 1f meaning all available height; width comes
     * from the caller's layout.
     */
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(modifier = Modifier
            .fillMaxHeight(1f)
            .pointerInput(Unit) { }
            .background(color = fenixColorTheme.shapeColorBackgroundPrimary.copy(alpha = .5f), shape = RectangleShape))
    }
}
