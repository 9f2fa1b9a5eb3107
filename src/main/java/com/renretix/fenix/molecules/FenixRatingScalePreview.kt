/*
 * Draws a row of five rating stars with no click handling, filled by the same zero-based rule as
 * the interactive scale: star i is filled when i is at most the value. Icon size and gap come from
 * the given RatingScalePreviewSizes, while colour and icons come from the theme locals.
 */
package com.renretix.fenix.molecules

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
import com.renretix.fenix_foundation.foundations.componentproperties.RatingScalePreviewSizes
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme

@Composable
fun FenixRatingScalePreview(
    modifier: Modifier = Modifier,
    initialValue: Int,
    size: RatingScalePreviewSizes,
) {
    // The shown code never writes to this state, so the row keeps the fill from the first
    // initialValue. With no remember key, later initialValue changes do not show.
    var ratingValue by remember { mutableIntStateOf(initialValue) }

    val color = LocalColorTheme.current.iconColorCommunicationRating
    val starFilled = LocalIconTheme.current.icon_rating_filled
    val starOutline = LocalIconTheme.current.icon_rating_outline

    Row(
        modifier = modifier.wrapContentWidth().wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // For a value of 1, indices 0 and 1 are filled and 2 to 4 are outlined. A negative value
        // leaves all five stars outlined.
        repeat(5) { index ->
            FenixIcon(
                icon = if (index <= ratingValue) starFilled else starOutline,
                size = size.iconSize,
                color = color,
                contentDescription = pluralStringResource(
                    id = R.plurals.fenix_accessibility_rating_scale,
                    count = index + 1,
                    index + 1
                ),
            )
            // Gaps of size.gap go only between stars, four in total.
            if (index < 4) {
                Spacer(modifier = Modifier.width(size.gap))
            }
        }
    }
}
