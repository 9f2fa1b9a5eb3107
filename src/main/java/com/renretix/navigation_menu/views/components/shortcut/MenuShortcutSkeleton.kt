/*
 * Draws a placeholder shaped like MenuShortcut, using the same column spacing and the same size16
 * rounded, elevated tile. Shimmering boxes stand in for the icon and the title. It takes no data
 * or click callback, so nothing in it responds to touch.
 */
package com.renretix.navigation_menu.views.components.shortcut

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.my_favorites.views.components.shimmer.shimmer

@Composable
internal fun MenuShortcutSkeleton() {
    Column(
        verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingLayoutXsmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Surface(
            modifier = Modifier
                .size(fenixSizingTheme.size16),
            shape = RoundedCornerShape(fenixSizingTheme.borderRadius03),
            elevation = fenixSizingTheme.spacing01,
        ) {
            // A size04 shimmer box takes the icon's place inside the tile.
            Box(modifier = Modifier
                .height(fenixSizingTheme.size04)
                .width(fenixSizingTheme.size04)
                .shimmer()
            )
        }
        Box(modifier = Modifier
            .height(fenixSizingTheme.size04)
            .width(fenixSizingTheme.size16)
            .shimmer()
        )
    }
}
