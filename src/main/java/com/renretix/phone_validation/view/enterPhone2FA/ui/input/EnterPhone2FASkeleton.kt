/*
 * Draws a skeleton layout as a padded, full-height column aligned to the top start. It stacks a
 * fixed-width shimmering bar, a large gap and a full-width shimmering block, with every size taken
 * from the theme's sizing tokens.
 */
package com.renretix.phone_validation.view.enterPhone2FA.ui.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.phone_validation.view.components.shimmer.shimmer

@Composable
fun EnterPhone2FASkeleton() {
    // Start and end share one padding value so the column is inset evenly on both sides, while the
    // bottom uses its own spacing token.
    val horizontalPadding = fenixSizingTheme.spacingLayoutSmall
    val paddingBottom = fenixSizingTheme.spacing10
    Column(
        modifier = Modifier
            .padding(start = horizontalPadding, end = horizontalPadding, bottom = paddingBottom)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first bar has a fixed width, unlike the full-width block below it.
        Spacer(
            modifier = Modifier
                .width(fenixSizingTheme.size25)
                .height(fenixSizingTheme.shapeSizeAction04)
                .shimmer()
        )
        // A blank gap that keeps the two shimmering shapes apart.
        Spacer(Modifier.height(fenixSizingTheme.spacingLayoutLarge))
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(fenixSizingTheme.shapeSizeAction12)
                .shimmer()
        )
    }
}
