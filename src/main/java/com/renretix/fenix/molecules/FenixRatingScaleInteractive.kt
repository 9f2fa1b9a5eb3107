/*
 * Draws a row of five rating stars that the user can tap to change the rating. The rating lives in
 * remembered Compose state seeded from initialValue. Each tap writes the tapped star's zero-based
 * index into that state, and the resulting recomposition fills every star up to that index.
 * Spacing, colour, icons and icon size come from the theme composition locals.
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource

import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

@Composable
fun FenixRatingScaleInteractive(
    modifier: Modifier = Modifier,
    initialValue: Int,
) {
    // The value is zero-based, so a value of 2 fills three stars. Because remember has no key, a
    // different initialValue passed on a later recomposition is ignored.
    var ratingValue by remember { mutableIntStateOf(initialValue) }

    val gap = LocalSizingTheme.current.spacingComponentMedium
    val iconColor = LocalColorTheme.current.iconColorCommunicationRating
    val starFilled = LocalIconTheme.current.icon_rating_filled
    val starOutline = LocalIconTheme.current.icon_rating_outline
    val size = LocalSizingTheme.current.iconSizeXlarge

    Row(
        modifier = modifier.wrapContentWidth().wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Five fixed stars with indices 0 to 4. Each star's description uses its one-based
        // position as both the plural count and the format argument.
        repeat(5) { index ->
            FenixIcon(
                modifier = Modifier.clickable {
                    // Tapping the fourth star (index 3) stores 3, so stars 0 through 3 render
                    // filled and star 4 stays outlined.
                    ratingValue = index
                },
                icon = if (index <= ratingValue) starFilled else starOutline,
                size = size,
                color = iconColor,
                contentDescription = pluralStringResource(
                    id = R.plurals.fenix_accessibility_rating_scale,
                    count = index + 1,
                    index + 1
                ),
            )
            // Spacers go only between stars, four for five icons, so there is no trailing space
            // after the last one.
            if (index < 4) {
                Spacer(modifier = Modifier.width(gap))
            }
        }
    }
}
