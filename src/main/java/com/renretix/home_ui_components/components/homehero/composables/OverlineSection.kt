/*
 * Renders the optional overline area of the home hero from DTOs. OverlineSection emits an optional
 * single-line overtext and then, when an overline is given, hands it to Overline, which picks the
 * tag, logo or icon-text renderer by overlineType(). Each of those renderers wraps its content in
 * a box of height size05 aligned bottom-start, so every variant takes the same height. A null
 * input at any level emits nothing.
 */
package com.renretix.home_ui_components.components.homehero.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.home_ui_components.components.core.composables.Image
import com.renretix.home_ui_components.components.core.composables.Text
import com.renretix.home_ui_components.components.homehero.dto.OverlineType
import com.renretix.home_ui_components.components.tag.composables.Tag
import com.renretix.fenix.getIconColor
import com.renretix.fenix_foundation.foundations.themes.getIcon
import com.renretix.home_ui_components.components.core.dto.ImageDTO
import com.renretix.home_ui_components.components.core.dto.TextContent
import com.renretix.home_ui_components.components.homehero.dto.OverlineDTO
import com.renretix.home_ui_components.components.tag.dto.TagDTO

/**
 * Lays out an optional icon followed by one line of text, centred vertically. spacedBy adds
 * spaceBetween only between children, so when there is no icon the text has no leading gap.
 */
@Composable
internal fun HorizontalIconText(
    spaceBetween: Dp,
    overtext: TextContent,
) {
    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.spacedBy(spaceBetween),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is skipped when the content names no icon or getIcon yields nothing for it.
        val icon = overtext.icon?.let { getIcon(it, false) }
        if (icon != null) {
            // Example: a color token textColorSecondary becomes iconColorSecondary, and every
            // occurrence of "text" is replaced. When the content sets no color, the primary icon
            // color is used.
            FenixIcon(
                icon = icon,
                // The text color token is reused as the matching icon color token
                color = overtext.color?.let { getIconColor(it.replace("text", "icon")) }
                    ?: FenixColorTheme.iconColorPrimary,
            )
        }

        Text(
            textElement = overtext,
            maxLines = 1,
            defaultTypography = FenixTypographyTheme.textHighlightSmall,
        )
    }
}

@Composable
internal fun OverlineSection(
    overtext: TextContent?,
    overline: OverlineDTO?,
) {
    // Both blocks emit straight into the caller's layout with no container of their own. When
    // overtext and overline are both given, the parent decides how the two are arranged.
    overtext?.let {
        Text(
            textElement = it,
            maxLines = 1,
            defaultTypography = FenixTypographyTheme.textHighlightSmall,
        )
    }

    overline?.also { content ->
        Overline(content = content)
    }
}

@Composable
internal fun Overline(
    content: OverlineDTO,
) {
    // Each branch passes only its matching field, which may still be null. In that case the chosen
    // renderer draws nothing and does not fall back to another type.
    when (content.overlineType()) {
        OverlineType.TAG -> {
            OverlineTag(tag = content.tag)
        }

        OverlineType.LOGO -> {
            OverlineLogo(logo = content.logo)
        }

        OverlineType.OVERTEXT -> {
            OverlineIconText(overtext = content.overtext)
        }

        OverlineType.UNKNOWN -> {
            // Nothing is shown for unknown overline types
        }
    }
}


@Composable
internal fun OverlineTag(
    tag: TagDTO?,
) {
    tag?.also {
        // The fixed height with bottom-start alignment puts the tag on the same bottom edge as the
        // logo and icon-text variants.
        Box(
            modifier = Modifier.height(FenixSizingTheme.size05).wrapContentWidth(),
            contentAlignment = Alignment.BottomStart,
        ) {
            Tag(
                text = it.text,
                style = it.style,
                icon = it.icon,
            )
        }
    }
}

@Composable
internal fun OverlineIconText(
    overtext: TextContent?,
) {
    overtext?.also {
        Box(
            modifier = Modifier.height(FenixSizingTheme.size05).wrapContentWidth(),
            contentAlignment = Alignment.BottomStart,
        ) {
            HorizontalIconText(
                overtext = it,
                spaceBetween = FenixSizingTheme.spacingComponentSmall,
            )
        }
    }
}

@Composable
internal fun OverlineLogo(
    logo: ImageDTO?,
) {
    logo?.also {
        Box(
            modifier = Modifier.height(FenixSizingTheme.size05).wrapContentWidth(),
            contentAlignment = Alignment.BottomStart,
        ) {
            // The image gets the same height as its box, so the logo fills the overline height
            // while its width wraps its content.
            Image(
                url = it.url,
                modifier = Modifier.height(FenixSizingTheme.size05).wrapContentWidth(),
            )
        }
    }
}
