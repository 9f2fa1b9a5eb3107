package com.renretix.my_favorites.views.features.favorites.ui.favorites.screens.vendors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

// Full-width colored band rendered as a list item in the vendor favorites list.
internal val vendorFavoritesSeparatorItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier
            .padding(vertical = FenixSizingTheme.spacingLayoutSmall)
            .height(FenixSizingTheme.shapeSizeAction02)
            .fillMaxWidth()
            .background(FenixColorTheme.shapeColorSurfaceQuaternary, RectangleShape),
    )
}
