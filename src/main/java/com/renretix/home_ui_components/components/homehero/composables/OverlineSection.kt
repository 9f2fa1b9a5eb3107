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
import homemodels.HomeAddressProvider
import homemodels.LogoProvider
import iconmappers.IconMapper
import overlinemodels.OverlineContent
import tagmodels.TagData

@Composable
internal fun HorizontalIconText(
    spaceBetween: Dp,
    overtext: HomeAddressProvider,
) {
    // The spacing applies only between icon and text, so no gap is left when the icon is absent.
    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.spacedBy(spaceBetween),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is shown only when the provider names one and the mapper knows that name;
        // otherwise the row holds just the text.
        val icon = overtext.getIcon()?.let { IconMapper.toIcon(iconName = it, isProbeLocation = false) }
        if (icon != null) {
            FenixIcon(
                type = icon,
                // The text color token is reused as the matching icon color token
                tint = IconMapper.toIconColor(
                    overtext.textColor()?.let { it.replace("text", "icon") },
                ) ?: FenixColorTheme.iconColorPrimary,
            )
        }

        Text(
            text = overtext,
            maxLines = 1,
            textStyle = FenixTypographyTheme.textHighlightSmall,
        )
    }
}

@Composable
internal fun OverlineSection(
    overtext: HomeAddressProvider?,
    overline: OverlineContent?,
) {
    // The overtext and the overline are both optional and drawn independently, so either, both or
    // neither may appear.
    overtext?.let {
        Text(
            text = it,
            maxLines = 1,
            textStyle = FenixTypographyTheme.textHighlightSmall,
        )
    }

    overline?.also { content ->
        Overline(content = content)
    }
}

@Composable
internal fun Overline(
    content: OverlineContent,
) {
    // Each overline type reads its own field of the content; a null in that field draws nothing.
    when (content.overlineType()) {
        OverlineType.TAG -> {
            OverlineTag(tag = content.tag)
        }

        OverlineType.LOGO -> {
            OverlineLogo(logo = content.logo())
        }

        OverlineType.OVERTEXT -> {
            OverlineIconText(overtext = content.overtext())
        }

        OverlineType.UNKNOWN -> {
            // Nothing is shown for unknown overline types
        }
    }
}


@Composable
internal fun OverlineTag(
    tag: TagData?,
) {
    tag?.also {
        // The fixed size05 height with bottom-start alignment keeps tag, logo and icon-text
        // overlines on the same baseline slot.
        Box(
            modifier = Modifier.height(FenixSizingTheme.size05).wrapContentWidth(),
            contentAlignment = Alignment.BottomStart,
        ) {
            Tag(
                tagText = it.text(),
                type = it.type(),
                iconData = it.iconData(),
            )
        }
    }
}

@Composable
internal fun OverlineIconText(
    overtext: HomeAddressProvider?,
) {
    // A null overtext draws nothing, not an empty box.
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
    logo: LogoProvider?,
) {
    logo?.also {
        Box(
            modifier = Modifier.height(FenixSizingTheme.size05).wrapContentWidth(),
            contentAlignment = Alignment.BottomStart,
        ) {
            // The image gets the same size05 height as its box, so the logo's width follows from
            // its aspect ratio.
            Image(
                imageUrl = it.imageUrl(),
                modifier = Modifier.height(FenixSizingTheme.size05).wrapContentWidth(),
            )
        }
    }
}
