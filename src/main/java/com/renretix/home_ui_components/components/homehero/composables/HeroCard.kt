/*
 * Draws a 244dp-tall hero banner from a HeroCardDTO: a solid background colour, a full-bleed
 * background image, and over them a row with a text-and-action column on the left and a fixed-size
 * image on the right. HeroCard sizes that column from the screen width in dp and passes the DTO's
 * text fields to InfoAndAction, which stacks the overline, the title and subtitle, and an optional
 * CTA. The same onClick is wired to both the whole card and the CTA.
 */
package com.renretix.home_ui_components.components.homehero.composables

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.home_ui_components.components.core.composables.Image
import com.renretix.home_ui_components.components.homehero.dto.SpacingType
import com.renretix.home_ui_components.components.displayblock.dto.CtaDTO
import com.renretix.home_ui_components.components.core.dto.TextContent
import com.renretix.home_ui_components.components.homehero.dto.HeroCardDTO
import com.renretix.home_ui_components.components.homehero.dto.OverlineDTO

/**
 * Both thresholds are in dp and are compared against LocalConfiguration's screenWidthDp.
 */
const val NORMAL_DEVICE_SCREEN = 400
const val SMALL_DEVICE_SCREEN = 360

@Composable
fun HeroCard(
    modifier: Modifier = Modifier,
    content: HeroCardDTO,
    onClick: () -> Unit,
) {
    // Parsed again whenever backgroundColor changes; a string Color.parseColor cannot read
    // throws IllegalArgumentException.
    val color = remember(content.backgroundColor) { ComposeColor(Color.parseColor(content.backgroundColor)) }
    // Screen width in dp drives the column width, its start padding and whether a spacer is added.
    val screenWidth = LocalConfiguration.current.screenWidthDp

    // the info area takes a slightly smaller share of the width on screens up to NORMAL_DEVICE_SCREEN
    val widhtImg = remember { screenWidth * if (screenWidth <= NORMAL_DEVICE_SCREEN) 0.47f else 0.5f }

    // Box draws its children in order, so the background image sits beneath the row.
    Box(
        modifier = modifier
            .height(244.dp)
            .fillMaxWidth()
            .background(color, RectangleShape)
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart

    ) {
        // The content description is null, and the image is cropped to fill the whole card.
        Image(Modifier.fillMaxSize(), content.backgroundImageUrl, null, ContentScale.Crop)
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // At 360dp the column is 360 * 0.47 = 169.2dp wide, which leaves 190.8dp for the 184dp
            // image; at 411dp it is 205.5dp wide.
            InfoAndAction(
                Modifier
                    .width(widhtImg.dp)
                    // start spacing scaled against a 375dp reference width
                    .padding(
                        start = FenixSizingTheme.spacingComponentXlarge * (screenWidth / 375f)
                    )
                    .wrapContentHeight(),
                content.spacing,
                content.title,
                content.subtitle,
                content.overText,
                content.cta,
                content.overline,
                onClick
            )

            // A small gap is added only on screens narrower than 360dp, where the 0.47 share is
            // tightest.
            if (screenWidth < SMALL_DEVICE_SCREEN) {
                Spacer(
                    Modifier
                        .width(FenixSizingTheme.spacing02)
                        .fillMaxHeight()
                )
            }
            // Matches the card's 244dp height; when content.image is null, a null url is passed.
            Image(
                Modifier.size(184.dp, 244.dp),
                content.image?.url,
                null,
                ContentScale.Crop
            )
        }
    }
}

/**
 * Lays out the text column top-down; each section receives possibly-null content.
 */
@Composable
internal fun InfoAndAction(
    modifier: Modifier = Modifier,
    spacing: SpacingType,
    title: TextContent?,
    subtitle: TextContent?,
    overText: TextContent?,
    cta: CtaDTO?,
    overline: OverlineDTO?,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        OverlineSection(overText, overline)
        // Passed to TitleSubtitleSection as the gap between the title and subtitle.
        val spacingValue = spacing.value
        TitleSubtitleSection(
            modifier = Modifier
                .wrapContentWidth()
                .padding(
                    top = FenixSizingTheme.spacingComponentSmall,
                    bottom = FenixSizingTheme.spacingComponentXlarge
                ),
            title = title,
            subtitle = subtitle,
            spaceBetween = spacingValue
        )
        // The CTA section is drawn only when cta is non-null, and it reuses the card's onClick.
        cta?.run { CtaSection(this, onClick) }
    }
}
