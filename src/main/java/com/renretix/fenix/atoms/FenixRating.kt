/*
 * Shows a numeric rating as a filled rating icon followed by the value with one decimal, coloured
 * and sized from the Fenix theme locals. The row merges its children into one accessibility node.
 * The text carries a pluralized spoken description in place of the printed number.
 */
package com.renretix.fenix.atoms

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.res.pluralStringResource
import com.renretix.fenix.R
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import java.util.Locale
import kotlin.math.ceil
import com.renretix.fenix_foundation.foundations.primitives.TextFormatter

@Composable
fun FenixRating(rating: Float) {
    val textStyle = LocalTypographyTheme.current.textBaseMedium
    val spacing = LocalSizingTheme.current.spacing01
    val iconColor = LocalColorTheme.current.iconColorCommunicationRating
    val textColor = LocalColorTheme.current.textColorPrimary

    // The plural form is chosen from the rating rounded up, while the inserted number is
    // truncated, e.g. 3.5 selects the plural form for 4 and inserts 3.
    val ratingText = pluralStringResource(
        id = R.plurals.fenix_accessibility_rating,
        count = ceil(rating).toInt(),
        rating.toInt()
    )

    Row(
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            // Icon and value are exposed as a single accessibility node
            .semantics(mergeDescendants = true) {
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        FenixIcon(
            icon = getFenixIconTheme().icon_rating_filled,
            color = iconColor,
        )
        Spacer(modifier = Modifier.width(spacing))
        // Locale.US keeps a dot as the decimal separator whatever the device locale, e.g. 3.46
        // prints as "3.5" before TextFormatter applies the style's textFormat.
        FenixText(
            modifier = Modifier.semantics {
                contentDescription = ratingText
            },
            text = TextFormatter.format(String.format(Locale.US, "%.1f", rating), textStyle.textFormat),
            style = textStyle,
            color = textColor
        )
    }
}
