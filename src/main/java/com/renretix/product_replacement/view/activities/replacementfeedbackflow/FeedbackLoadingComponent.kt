/*
 * Draws a loading overlay: a Box that fills all available space, has the theme's
 * colorTransparentnavy20 as its background, and holds a spinner centred in it.
 */
package com.renretix.product_replacement.view.activities.replacementfeedbackflow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.renretix.fenix_foundation.foundations.themes.getFenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme

@Composable
internal fun FeedbackLoadingComponent() {

    val rootModifier = Modifier
        .fillMaxSize()
        .background(color = getFenixColorTheme().colorTransparentnavy20)

    Box(
        modifier = rootModifier,
        contentAlignment = Alignment.Center
    ) {
        // No progress value is passed, so this material3 indicator is indeterminate and spins
        // until the caller stops composing it. Its size comes from getFenixSizingTheme and its
        // colour from getFenixColorTheme.
        CircularProgressIndicator(
            Modifier
                .size(getFenixSizingTheme().size12),
            color = getFenixColorTheme().colorNavy60
        )
    }
}
