package com.renretix.user_intel.ui.common.shimmer

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import c2.a3_2
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme

// Navy placeholder over the given shape, with a white shimmer highlight.
internal fun Modifier.shimmer(shape: a3_2): Modifier = composed {
    // Read inside composed so the placeholder follows the current Fenix theme at each call site.
    val fenixColors = fenixColorTheme.colorNavy20
    // Chains onto the receiver, so modifiers already applied keep working under the placeholder.
    this.then(
        placeholder(
            color = fenixColors,
            shape = shape,
            highlight = PlaceholderHighlight.shimmer(Color.White)
        )
    )
}
