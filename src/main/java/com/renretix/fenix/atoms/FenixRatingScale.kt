/*
 * Draws a row of five rating stars whose filled count follows a remembered index, seeded once from
 * rating. The first overload takes an editable flag and tints from RatingScaleColors. The second
 * forwards to the first with editing on. The third always lets taps change the index, uses a fixed
 * theme color and builds its own spoken text. Tapping a star stores its zero-based index, and
 * every star up to that index draws filled.
 */
package com.renretix.fenix.atoms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import com.renretix.fenix.R
import com.renretix.fenix_foundation.foundations.componentproperties.RatingScaleSizes
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.styles.RatingScaleColors

/**
 * With rating 2, stars 0 to 2 are filled; a negative rating leaves all five outlined and 5 or more
 * fills all of them. Taps change the index only when editable is true.
 */
@Composable
fun FenixRatingScale(rating: Int, size: RatingScaleSizes, editable: Boolean) {
    // Holds the index of the last filled star
    val currentRating = remember { mutableIntStateOf(rating) }
    // The warning color and the enabled action color go into RatingScaleColors, and only its
    // iconColor is used as the tint for every star.
    val tint = RatingScaleColors(
        LocalColorTheme.current.iconColorFeedbackWarning,
        LocalColorTheme.current.iconColorActionEnabledDefault
    ).iconColor
    Row(
        modifier = Modifier.wrapContentWidth().wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Five stars with a gap after each one but the last
        for (index in 0 until 5) {
            val itemModifier = if (editable) {
                Modifier.clickable { currentRating.intValue = index }
            } else {
                Modifier
            }
            // The plural form and the formatted number both follow this star's 1-based position.
            val description = pluralStringResource(
                R.plurals.fenix_accessibility_rating_scale,
                index + 1,
                index + 1
            )
            // Each star picks filled or outline from the shared index, so one tap that changes it
            // redraws all five.
            FenixIcon(
                itemModifier,
                if (index <= currentRating.intValue) getFenixIconTheme().icon_rating_filled else getFenixIconTheme().icon_rating_outline,
                size.iconSize,
                tint,
                description
            )
            if (index < 4) {
                Spacer(Modifier.width(size.gap))
            }
        }
    }
}

@Composable
fun FenixRatingScale(rating: Int, size: RatingScaleSizes) {
    // Callers that pass no flag get a scale that can be tapped.
    FenixRatingScale(rating, size, true)
}

@Composable
fun FenixRatingScale(rating: Int = 0, size: RatingScaleSize = RatingScaleSize.medium) {
    // Holds the index of the last filled star
    val currentRating = remember { mutableIntStateOf(rating) }
    Row(
        modifier = Modifier.wrapContentWidth().wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Five stars with a gap after each one but the last
        for (index in 0 until 5) {
            val itemModifier = Modifier.clickable { currentRating.intValue = index }
            val position = index + 1
            var discardDescription = ""
            // Every star except the one at the current index gets extra text. With currentRating
            // 2, the first star (position 1) names a previous rating of 3 with the plural "s",
            // while the third star gets none.
            if (currentRating.intValue + 1 != position) {
                val previousRating = currentRating.intValue + 1
                val plural = if (previousRating != 1) "s" else ""
                discardDescription = " Click para descartar antigua calificaci\u00f3n de " + previousRating + " estrella" + plural
            }
            val description = "Barra de calificaci\u00f3n, valor " + position + " seleccionado." + discardDescription
            FenixIcon(
                itemModifier,
                if (index <= currentRating.intValue) getFenixIconTheme().icon_rating_filled else getFenixIconTheme().icon_rating_outline,
                size.iconSize,
                LocalColorTheme.current.iconColorActionActivatedDefault,
                description
            )
            if (index < 4) {
                Spacer(Modifier.width(size.gap))
            }
        }
    }
}
