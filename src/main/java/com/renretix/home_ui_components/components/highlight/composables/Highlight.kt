/*
 * Renders a tappable highlight card whose colours come from loosely typed strings. highlightSpecs
 * turns a style name into text and chevron colours. Highlight takes those specs plus optional
 * colour strings, resolves them into Compose colours with fallbacks, and hands the results to
 * HighlightRow. HighlightRow then lays out an optional image, a title and subtitle, and a chevron
 * in one row.
 */
package com.renretix.home_ui_components.components.highlight.composables

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.home_ui_components.mappers.parseTextColor

/**
 * Token name looked up through parseTextColor; when it resolves, it wins over
 * FenixColorTheme.textColorInverted.
 */
private const val invertedTextColor = "text-color-inverted"

/**
 * Colours of a highlight's texts and chevron.
 */
data class HighlightSpecs(val textColor: ColorTheme.TextColor, val chevronColor: Color)

/**
 * The specs of a highlight [style]: "inverted" draws light text and chevron (for a dark
 * background), any other style the primary ones.
 */
fun highlightSpecs(style: String?): HighlightSpecs =
    if (style == "inverted") {
        /**
         * The match is exact and case-sensitive: "inverted" takes this branch, while null,
         * "Inverted" or "dark" fall to the primary branch below.
         */
        HighlightSpecs(
            parseTextColor(invertedTextColor) ?: ColorTheme.TextColor(FenixColorTheme.textColorInverted),
            FenixColorTheme.iconColorInverted,
        )
    } else {
        HighlightSpecs(ColorTheme.TextColor(FenixColorTheme.textColorPrimary), FenixColorTheme.iconColorPrimary)
    }

@Composable
fun Highlight(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    specs: HighlightSpecs,
    imageUrl: String? = null,
    backgroundColor: String? = null,
    textColor: String? = null,
    onClick: () -> Unit
) {
    // A non-null string must be a format AndroidColor.parseColor accepts, such as "#FF0000" or
    // "#80FF0000", or parseColor throws IllegalArgumentException. Null uses the deal surface
    // colour. Keying on the string limits re-parsing to when it changes.
    val backgroundColorValue = remember(backgroundColor) {
        backgroundColor?.let { Color(AndroidColor.parseColor(it)) } ?: FenixColorTheme.shapeColorSurfaceCommunicationDeal
    }

    // Falls back to the spec's text color when the given name is missing or unknown
    val textColorValue = remember(textColor, specs) {
        // The cached value is keyed on textColor and specs, so a change to either one
        // recomputes it.
        parseTextColor(textColor) ?: specs.textColor
    }

    // All colours are already resolved here, so HighlightRow never sees raw strings or specs.
    HighlightRow(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        chevronColor = specs.chevronColor,
        backgroundColor = backgroundColorValue,
        textColor = textColorValue,
        imageUrl = imageUrl,
        onClick = onClick
    )
}

@Composable
fun HighlightRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    chevronColor: Color,
    backgroundColor: Color,
    textColor: ColorTheme.TextColor,
    imageUrl: String? = null,
    onClick: () -> Unit
) {

    // Keyless remember reads each typography style once for this composable's lifetime in the
    // composition.
    val titleStyle = remember { FenixTypographyTheme.textTitleSmall }
    val subtitleStyle = remember { FenixTypographyTheme.textBaseMedium }
    // clip comes before background, so the rectangular fill is cut to the 6dp rounded corners.
    // With indication set to null, a tap runs onClick without any press feedback.
    val componentModifier = modifier
        .clip(RoundedCornerShape(6.dp))
        .wrapContentHeight()
        .background(backgroundColor, RectangleShape)
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) { onClick() }

    Row(
        modifier = componentModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image slot exists only when a URL is given; otherwise the text column starts at the
        // card's left edge.
        imageUrl?.let {
            AsyncImage(
                model = it,
                contentDescription = "",
                modifier = Modifier.size(64.dp)
            )
        }
        // weight(1f) gives the column whatever width the 64dp image and chevron leave. Long text
        // is therefore clipped inside the column instead of pushing the chevron out.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // One line with ellipsis keeps every card the same height, whatever the title length.
            FenixText(
                text = title,
                style = titleStyle,
                color = textColor.color,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            FenixText(
                text = subtitle,
                style = subtitleStyle,
                color = textColor.color,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The chevron needs only end padding, because the column's 12dp padding already spaces it
        // from the text.
        FenixIcon(
            icon = getFenixIconTheme().icon_chevronright_outline,
            modifier = Modifier.padding(end = 12.dp),
            size = FenixSizingTheme.iconSizeSmall,
            color = chevronColor
        )
    }
}
