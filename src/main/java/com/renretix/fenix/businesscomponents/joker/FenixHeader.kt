/*
 * Builds the parts of a Compose header widget: a title and subtitle stacked in a column, and a
 * full-width rounded card holding three tiers. Title, Subtitle, WidgetTiers and the private
 * gradient take their colors, text styles, padding and corner radius from HeaderStyle.current
 * unless a style is passed in. WidgetLabels reads its spacing from LocalSizingTheme instead.
 */
package com.renretix.fenix.businesscomponents.joker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.TierContainer
import com.renretix.fenix.molecules.TierInfo
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

@Composable
fun WidgetLabels(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // The small spacer also comes before the title, so the column starts with a gap.
        Spacer(Modifier.height(LocalSizingTheme.current.spacingComponentSmall))
        Title(title = title)
        Spacer(Modifier.height(LocalSizingTheme.current.spacingComponentSmall))
        Subtitle(subtitle = subtitle)
    }
}

@Composable
fun WidgetTiers(
    modifier: Modifier = Modifier,
    startTier: TierInfo,
    middleTier: TierInfo,
    endTier: TierInfo,
    style: HeaderStyle = HeaderStyle.current,
) {
    // The modifier order matters. Shadow and background use the same rounded shape, so the shadow
    // follows the card's outline. Padding comes after the background, so the gradient still fills
    // the padded edge and only the content is inset. The gradient's infinite offsets are resolved
    // by Compose to the drawn size, so it spans the whole card.
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .shadow(
                elevation = 8.dp,
                shape = RoundedCornerShape(style.cornerRadius),
            )
            .background(
                brush = gradient(),
                shape = RoundedCornerShape(style.cornerRadius),
            )
            .padding(
                horizontal = style.horizontalPadding,
                vertical = style.verticalPadding,
            ),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // SpaceAround gives this single child equal space on both sides, which centers it.
        TierContainer(
            startTier = startTier,
            middleTier = middleTier,
            endTier = endTier,
        )
    }
}

/**
 * Shows the title on one line, aligned to the start, in the style's title text style and text
 * color.
 */
@Composable
fun Title(
    title: String,
    style: HeaderStyle = HeaderStyle.current,
) {
    Row {
        FenixText(
            text = title,
            style = style.titleStyle,
            color = style.textColor,
            maxLines = 1,
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * Does the same as Title but uses the subtitle text style.
 */
@Composable
fun Subtitle(
    subtitle: String,
    style: HeaderStyle = HeaderStyle.current,
) {
    Row {
        FenixText(
            text = subtitle,
            style = style.subtitleStyle,
            color = style.textColor,
            maxLines = 1,
            textAlign = TextAlign.Start,
        )
    }
}

// Diagonal gradient running from the bottom-left corner to the top-right corner.
@Composable
private fun gradient(
    style: HeaderStyle = HeaderStyle.current,
) =
    Brush.linearGradient(
        colors = listOf(style.startColor, style.endColor),
        start = Offset(0f, Float.POSITIVE_INFINITY),
        end = Offset(Float.POSITIVE_INFINITY, 0f),
    )
