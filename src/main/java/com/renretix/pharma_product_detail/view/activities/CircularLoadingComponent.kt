/*
 * Renders a loading overlay: a box that fills its parent, tinted with a translucent navy theme
 * colour, with a circular progress indicator centred inside it.
 */
package com.renretix.pharma_product_detail.view.activities

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

/**
 * Displays a circular loading indicator to signal that content is loading.
 *
 * This composable uses a semi-transparent background with a centered progress indicator.
 */
@Composable
fun CircularLoadingComponent() {
    // Because it fills the available space, the tinted box covers whatever area the caller lays it
    // over, and the centre alignment keeps the spinner in the middle at any size.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = fenixColorTheme.colorTransparentnavy20, shape = RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // No progress value is passed, so the indicator is indeterminate and keeps spinning until
        // the composable leaves the composition.
        CircularProgressIndicator(
            modifier = Modifier.size(fenixSizingTheme.size12),
            color = fenixColorTheme.colorNavy60
        )
    }
}
